/*
 * Defines a chained permission request: set the permissions and the two result actions, each call
 * returning the executor, then call start().
 */
package app.permission;

import java.util.List;

import com.yanzhenjie.permission.Action;

public interface RequestExecutor {

	/**
	 * 需要申请的权限
	 */
	RequestExecutor permissions(String... permissions);

	/**
	 * 当授权结束的时候回调此方法
	 */
	RequestExecutor onGranted(Action<List<String>> action);

	/**
	 * 当拒绝授予此权限的时候回调此方法
	 */
	RequestExecutor onDenied(Action<List<String>> action);

	/**
	 * 开始请求权限
	 */
	void start();
}

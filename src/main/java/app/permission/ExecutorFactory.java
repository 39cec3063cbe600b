/*
 * Supplies RequestProvider with a factory that builds an ExecutorRequest around each given Source.
 */
package app.permission;

import com.yanzhenjie.permission.source.Source;

public class ExecutorFactory implements RequestProvider.Factory {
	@Override
	public RequestExecutor newRequest(Source source) {
		return new ExecutorRequest(source);
	}
}

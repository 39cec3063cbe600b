/*
 * Runnable task ordered for priority queues: a higher priority comes first, and at equal priority
 * the earlier scheduledTime comes first. run records how long the task waited since startTime,
 * then calls execute. Callers must set startTime before the task runs.
 */
package app.core;

public abstract class PriorityTask implements Runnable,Comparable<PriorityTask> {



    public int priority = 2;


    /**
     * 任务计划执行的时间
     **/
    public long scheduledTime;
    /**
     * 计算等待时间的起点
     **/
    public long startTime;
    /**
     * 任务开始运行前等待的时间
     **/
    public long elapsed;


    @Override
    public int compareTo(PriorityTask arg0) {
        if (this.priority != arg0.priority) {
            // A larger priority value sorts earlier: comparing priority 5 with 2 gives -1.
            return this.priority > arg0.priority ? -1 : 1;
        } else {//优先级一样的情况下，谁等待的时间(执行的时间)越长，谁的优先级越高

            // A tie, or a task compared with itself, gives 0.
            return Long.compare(this.scheduledTime, arg0.scheduledTime);
        }
    }


    public PriorityTask(){

    }


    @Override
    public void run() {
        // If startTime was never set it stays 0, and elapsed becomes the full epoch milliseconds.
        elapsed = System.currentTimeMillis() - this.startTime;
        execute();
    }

    public abstract void execute();


    public void setScheduledTime(long scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public long getElapsed() {
        return elapsed;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}

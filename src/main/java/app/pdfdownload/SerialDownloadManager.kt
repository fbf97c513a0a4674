/*
 * Runs download tasks one at a time. enqueue puts tasks into a blocking queue, and a dedicated
 * looper thread, woken by message 1 from scheduleNext, takes the head, attaches the finish
 * listener and any progress listener, and starts it. When a task ends, QueueFinishListener clears
 * the current slot, schedules the next take and forwards the task to the queue listener.
 * removeTask either drops a waiting task or pauses the running one and moves on. The worker blocks
 * inside take() while the queue is empty.
 */
package app.pdfdownload

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue

/**
 *
 * 串行下载管理器，按顺序逐个执行下载任务
 */
class SerialDownloadManager {


    private val taskQueue = LinkedBlockingQueue<BaseDownloadTask>()

    private val workerThread: HandlerThread
    private val queueHandler: Handler

    @Volatile
    private var currentTask: BaseDownloadTask? = null
    @Volatile
    private var currentId = 0
    private var serialListener: FileDownloadListener? = null
    private var queueListener: BaseDownloadTask.FinishListener? = null
    private val finishListener = QueueFinishListener(WeakReference(this))


    init {
        workerThread = HandlerThread("SerialDownloadManager")
        workerThread.start()
        queueHandler = Handler(workerThread.looper, QueueHandlerCallback())
        // Primes the worker so it is already waiting in take() for the first enqueued task.
        scheduleNext()
    }

    fun setSerialListener(listener: FileDownloadListener) {
        this.serialListener = listener
        // Also swaps the listener on the running task; tasks started later pick it up in
        // handleMessage.
        currentTask?.setListener(listener)
    }

    fun clearSerialListener() {
        this.serialListener = null
        currentTask?.setListener(null)
    }


    /**
     * 往队列里增加任务
     */
    fun enqueue(task: BaseDownloadTask) {
        try {
            taskQueue.put(task)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun removeTask(downloadId: Int) {
        if (downloadId != currentId) {
            for (task in taskQueue) {
                if (task.id == downloadId) {
                    task.setListener(null)
                    taskQueue.remove(task)
                    break
                }
            }
        } else {
            // The finish listener is detached before pausing so the pause does not also reach
            // QueueFinishListener; the next take is scheduled here instead.
            if (currentId != 0) {
                currentTask?.removeFinishListener(finishListener)
                FileDownloader.getImpl().pause(currentId);
            }
            currentId = 0
            currentTask = null
            scheduleNext()
        }


    }

    fun scheduleNext() {
        queueHandler.sendEmptyMessage(1)
    }


    inner class QueueHandlerCallback : Handler.Callback {

        override fun handleMessage(message: Message): Boolean {
            if (message.what == 1) {
                try {
                    currentTask = taskQueue.take()
                    // start() returns the task id that removeTask compares against; 0 marks that
                    // nothing is running.
                    currentId = currentTask?.addFinishListener(finishListener)?.setListener(serialListener)?.start()
                            ?: 0
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
            return false
        }
    }

    fun setQueueListener(queueListener: BaseDownloadTask.FinishListener) {
        this.queueListener = queueListener
    }

    class QueueFinishListener(private val queueRef: WeakReference<SerialDownloadManager>) : BaseDownloadTask.FinishListener {
        override fun over(task: BaseDownloadTask) {
            // Detaching first keeps a task that is started again from calling back into this
            // queue. The weak reference lets the manager be collected even while tasks still hold
            // this listener.
            task.removeFinishListener(this)
            queueRef.get()?.let {
                it.currentId = 0
                it.currentTask = null
                it.scheduleNext()
                if (queueRef.get()?.queueListener != null) {
                    queueRef.get()?.queueListener?.over(task)
                }
            }

        }
    }


}

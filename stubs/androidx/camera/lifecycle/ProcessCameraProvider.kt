// Stand-in for CameraX's ProcessCameraProvider (androidx.camera is not served, and there is no camera here): it binds
// the use cases of one camera to a lifecycle owner, so that a capture finds its preview, and unbinds them.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    /**
     * Unlike CameraX, this returns no Camera, ignores cameraSelector and lifecycle state, and puts
     * every use case bound so far into one group, whatever camera it was bound for.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        bound.addAll(useCases)
        val group = bound.toList()
        group.forEach { it.boundWith = group }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(useCases)
        })
    }

    fun unbindAll() = unbind(bound.toTypedArray())

    private fun unbind(useCases: Array<out UseCase>) {
        useCases.forEach { it.boundWith = emptyList() }
        bound.removeAll(useCases.toSet())
    }

    companion object {
        private val instance = ProcessCameraProvider()

        /** A future that is already done: the provider needs no start-up here. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = object : ListenableFuture<ProcessCameraProvider> {
            override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
            override fun get() = instance
            override fun get(timeout: Long, unit: TimeUnit) = instance
            override fun cancel(mayInterruptIfRunning: Boolean) = false
            override fun isCancelled() = false
            override fun isDone() = true
        }
    }
}

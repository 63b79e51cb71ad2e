/*
 * Gives view-model subclasses a coroutine scope built from their own job on the main dispatcher;
 * clearing the model cancels that job and every coroutine launched in the scope.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class ScopedBaseActivity : AndroidViewModel(Application()), CoroutineScope {

    val job: CompletableJob = Job()
    /**
     * A getter, so scopeContext is read only on access, after construction has set it.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeContext

    override fun onCleared() {
        job.cancel()
    }

    val scopeContext: CoroutineContext = job + Dispatchers.Main

}

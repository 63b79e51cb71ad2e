/*
 * Robolectric tests for two lifecycle helpers. SingleLiveEvent must hand each value to one
 * observer once and give a late observer nothing. ScopedBaseActivity's coroutines must dispatch on
 * the main looper and stop running once onCleared cancels the job.
 */
package app.base

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.base.dialog.SingleLiveEvent
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LifecycleTest {
    private val owner = object : LifecycleOwner {
        // Resumed from the start, so every observer is active and a set value reaches it during
        // the assignment itself.
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun singleLiveEventDeliversEachValueOnceAndNothingOld() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        event.observe(owner) { first.add(it) }
        event.value = "saved"
        assertEquals(listOf("saved"), first)
        assertTrue(ShadowLog.getLogsForTag("SingleLiveEvent").isEmpty())

        val late = mutableListOf<String>()
        event.observe(owner) { late.add(it) }
        assertTrue(late.isEmpty())
        // Adding a second observer writes exactly one log entry under the event's tag.
        assertEquals(1, ShadowLog.getLogsForTag("SingleLiveEvent").size)

        event.value = "next"
        // Worked case: after "next" the first observer holds [saved, next] and the late one stays
        // empty, since the first delivery consumes the value.
        assertEquals(listOf("saved", "next"), first)
        assertTrue(late.isEmpty())
    }

    /**
     * Exposes the protected onCleared so the test can end the scope.
     */
    private class Model : ScopedBaseActivity() {
        fun clear() = onCleared()
    }

    @Test
    fun scopedCoroutinesRunOnTheMainLooperUntilCleared() {
        val model = Model()
        val loopers = mutableListOf<Looper?>()
        model.launch { loopers.add(Looper.myLooper()) }
        // launch only dispatches; the body waits until the main looper is idled.
        assertTrue(loopers.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), loopers.single())

        model.clear()
        assertTrue(model.job.isCancelled)
        // With the job cancelled this launch never runs its body, so the list stays at one looper.
        model.launch { loopers.add(Looper.myLooper()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loopers.size)
    }
}

package app.base

import android.os.Looper
import app.base.dialog.SingleLiveEvent
import kotlinx.coroutines.launch
import o.o.k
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
    private val owner = object : k {}

    @Test
    fun singleLiveEventDeliversEachValueOnceAndNothingOld() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        event.d(owner) { first.add(it) }
        event.h("saved")
        assertEquals(listOf("saved"), first)
        assertTrue(ShadowLog.getLogsForTag("SingleLiveEvent").isEmpty())

        val late = mutableListOf<String>()
        event.d(owner) { late.add(it) }
        assertTrue(late.isEmpty())
        assertEquals(1, ShadowLog.getLogsForTag("SingleLiveEvent").size)

        event.h("next")
        assertEquals(listOf("saved", "next"), first)
        assertTrue(late.isEmpty())
    }

    private class Model : ScopedBaseActivity()

    @Test
    fun scopedCoroutinesRunOnTheMainLooperUntilCleared() {
        val model = Model()
        val loopers = mutableListOf<Looper?>()
        model.launch { loopers.add(Looper.myLooper()) }
        assertTrue(loopers.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), loopers.single())

        model.a()
        assertTrue(model.job.isCancelled)
        model.launch { loopers.add(Looper.myLooper()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loopers.size)
    }
}

package testsuite

import android.widget.RelativeLayout

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

class TestSuiteTask(val activity: TestSuiteActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Close the test suite screen.
            0 -> {
                activity.finish()
            }

            // Put the wrapper's new view in place of the old one, unless it is already attached.
            else -> {
                if (activity.mWebViewWrapper.c.parent == null) {
                    activity.mContainer.removeView(activity.mWebViewWrapper.b)
                    activity.mContainer.addView(
                        activity.mWebViewWrapper.c,
                        RelativeLayout.LayoutParams(-1, -1)
                    )
                    activity.mWebViewWrapper.a()
                }
            }
        }
    }
}

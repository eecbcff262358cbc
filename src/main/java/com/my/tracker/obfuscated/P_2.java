package com.my.tracker.obfuscated;

import android.app.Activity;

import com.android.installreferrer.api.ReferrerDetails;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

import java.util.List;
import java.util.Map;

public final class P_2 implements Runnable
{
	public final int c;
    public final Object d, e;

    /**
     * Here the type comes first, and d and e keep argument order.
     */
    public P_2(final int type, final Object objectFirst, final Object objectSecond)
    {
		c = type;
        d = objectFirst;
        e = objectSecond;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used to create a thread, starting the thread
     * causes the object's <code>run</code> method to be called in that separately executing thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run()
    {
        // Each case casts d and e to its target's types. A mismatch throws ClassCastException only
        // when run executes.
        switch (c) {
            case 0: {

                final Map values = (Map) e;
				q0_2.a_2.a((q0_2.a_2)d, values);
				break;
            }

            case 1: {

                final Activity activity = (Activity) e;
				a_2.b((a_2)d, activity);
				break;
            }

            case 2: {

                final MyTrackerAttribution attribution = (MyTrackerAttribution) e;
				// In this case d is the attribution listener, not an owning object.
				e_2.b((MyTracker.AttributionListener) d, attribution);
				break;
            }
            case 3: {

                final List entries = (List) e;
				j0_2.a((j0_2)d, entries);
				break;
            }

            case 4: {

                final List entries = (List) e;
				m_2.i((m_2)d, entries);
				break;
            }

            case 5: {

                final m_2.b_2 entry = (m_2.b_2) e;
				m_2.z((m_2)d, entry);
				break;
            }

            case 6: {

                final ReferrerDetails details = (ReferrerDetails) e;
				q_2.a((q_2)d, details);
				break;
            }

            // Types 7 and above all reach q0_2.a and need a List in e.
            default: {

                final List entries = (List) e;
				q0_2.a((q0_2)d, entries);
				break;
            }
        }
    }
}

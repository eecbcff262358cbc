/*
 * Defers a call on an m_2 with a time and three floats. Selector 0 calls l, and every other
 * selector calls e with the same arguments in the same order.
 */
package com.my.tracker.obfuscated;

public final class M_2 implements Runnable
{
    public final int c;
    public final m_2 d;
    public final long e;
    public final float f, g, h;

    public M_2(m_2 o, final long time, final float param1, final float param2, final float param3, final int type)
    {
        c = type;
        d = o;
        e = time;
        f = param1;
        g = param2;
        h = param3;
    }

    @Override
    public final void run()
    {
        switch (c) {
            case 0: {
                m_2.l(d, e, f, g, h);
				break;
            }
            default: {
                m_2.e(d, e, f, g, h);
				break;
			}
        }
    }
}

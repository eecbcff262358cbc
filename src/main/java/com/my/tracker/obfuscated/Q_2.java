/*
 * Defers a call on an s0_2 instance. Selector 0 runs s0_2.a, and any other value runs s0_2.b.
 */
package com.my.tracker.obfuscated;

public final class Q_2 implements Runnable
{
    public final int c;
    public final s0_2 d;

    public Q_2(s0_2 s, final int type)
    {
        c = type;
        d = s;
    }

    @Override
    public final void run()
    {
        switch (c) {
            case 0: {
                s0_2.a(d);
				break;
            }
            default: {
                s0_2.b(d);
				break;
			}
        }
    }
}

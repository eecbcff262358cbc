/*
 * Defers a call on a q_2 instance. Selector 0 runs q_2.c, and any other value runs q_2.b.
 */
package com.my.tracker.obfuscated;

public final class O_2 implements Runnable
{
    public final int c;
    public final q_2 d;

    public O_2(q_2 owner, final int type)
    {
        c = type;
        d = owner;
    }

    @Override
    public final void run()
    {
        switch (c) {
            case 0: {
                q_2.c(d);
				break;
            }
            default: {
                q_2.b(d);
				break;
			}
        }
    }
}

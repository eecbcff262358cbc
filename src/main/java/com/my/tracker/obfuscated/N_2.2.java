// Parts of N_2.java moved aside until their parts are in the build; not compiled.
// ---- from N_2.java, onComplete: case 0 (o_2 is a library's task internals, not in the build)
            case 0:
                o_2.b_2.b((o_2.c_2) b, task);
				break;


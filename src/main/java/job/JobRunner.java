/*
 * Contract for a job: run takes a Bundle and callback, returns an int.
 */
package job;

import android.os.Bundle;

import com.vungle.warren.M0_2;

public interface JobRunner{
  int run(Bundle bundle, M0_2 callback);

}

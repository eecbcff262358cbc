/*
 * Describes one scheduled job: its tag, timing window, priority, retry count, network type and
 * extra data. copy makes a shallow clone, so the copy shares the same extras Bundle.
 */
package job;

import android.os.Bundle;
import android.util.Log;

public final class JobInfo implements Cloneable{
   public final String tag;
   public boolean exact;
   public long flexMs;
   public long startMs;
   public long endMs;
   public int priority = 2;
   public Bundle extras = new Bundle();
   public int retries = 0;
   public int networkType = 1;

  public JobInfo(String tag){
    this.tag = tag;
  }
  public final JobInfo copy(){
    try{
      return (JobInfo) clone();
    } catch(CloneNotSupportedException e){
      Log.e("JobInfo", Log.getStackTraceString(e)); 
    }
    return null;
  }
}

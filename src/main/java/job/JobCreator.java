/*
 * Builds a job runner from a tag by testing the tag's prefix against a fixed sequence of checks
 * and returning the runner for the first match. The constructor sets the factory fields once, and
 * every runner built here is wired from them, so runners from one factory share the same
 * repository, store, network, tracker and context instances. Callers must handle the checked
 * exception, which is thrown for an empty or null tag and for any tag that matches no prefix.
 */
package job;

import android.text.TextUtils;

import com.vungle.warren.H0_2;
import com.vungle.warren.k;
import com.vungle.warren.n0_2;

import runner.AdHolder;

import app.delegate.DelegatingAdapter;

import f5.AdListener2;

import g3.ChatAction;

import rb.AdRepository;
import rb.JobStore;

import jb.JobConfig;

import lb.AdContext;

public final class JobCreator{

  public final AdRepository scheduler;
  public final JobStore jobStore;
  public final H0_2  network;
  public final JobConfig    config;
  public final k    adTracker;
  public final AdContext    context;


  // ------------ Constructor ------------

  public JobCreator(AdRepository scheduler,
                    JobStore jobStore,
                    H0_2 network,
                    JobConfig config,
                    k adTracker,
                    AdContext context){
    this.scheduler = scheduler;
    this.jobStore =  jobStore;
    this.network =  network;
    this.config =  config;
    this.adTracker =  adTracker;
    this.context =  context;
  }

  /**
   * Creates the job runner whose tag prefix matches the given tag.
   */

  public final JobRunner createJob(String tag) throws AnalyticsEvent{
    // TextUtils.isEmpty treats null and the empty string alike, so both are rejected before any
    // startsWith call could fail on null.
    if(TextUtils.isEmpty(tag)){throw new AnalyticsEvent("Job tag is null");}

    if(tag.startsWith("f5.E"))
        {
            AdListener2 adListener2 = new AdListener2();
            adListener2.dependency = n0_2.f;
            return adListener2;
        }
        if(tag.startsWith("ee.c")) {
            return new DelegatingAdapter(adTracker, 13);
        }
        if(tag.startsWith("jb.a")) {
            // For example, tag "jb.a.Sync" yields a fresh JobConfig whose repository and network
            // are this factory's scheduler and network.
            JobConfig JobConfig = new JobConfig();
            JobConfig.repository = scheduler;
            JobConfig.network = network;
            return JobConfig;
        }
        if(tag.startsWith("tb.a")) {
            return new AdJob(jobStore, scheduler, adTracker, 1);
        }
        if(tag.startsWith("i")) {
            return new ChatAction(config);
        }
        if(tag.startsWith("g")) {
            AdHolder AdHolder = new AdHolder();
            AdHolder.context = context;
            return AdHolder;
        }
        // Unreachable: the same prefix is already handled above.
        if(tag.startsWith("tb.a")) {
            return new AdJob(network, scheduler, adTracker, 0);
        }
        throw new AnalyticsEvent((new StringBuilder()).append("Unknown Job Type ").append(tag).toString());
    
  }
  
}

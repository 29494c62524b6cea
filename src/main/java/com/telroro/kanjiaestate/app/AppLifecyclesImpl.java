/*
 * Hooks application start-up into a chain of app and library initializers. onCreate builds a fixed
 * list of IAppInit objects and calls init on each with the Application, in list order, on the
 * thread that calls onCreate. attachBaseContext and onTerminate do nothing.
 */
package com.telroro.kanjiaestate.app;

import android.app.Application;
import android.content.Context;

import com.telroro.kanjiaestate.app.init.ABTestInit;
import com.telroro.kanjiaestate.app.init.BaiduInit;
import com.telroro.kanjiaestate.app.init.BuglyInit;
import com.telroro.kanjiaestate.app.init.CrashHandlerInit;
import com.telroro.kanjiaestate.app.init.FragmentationInit;
import com.telroro.kanjiaestate.app.init.HotFixInit;
import com.telroro.kanjiaestate.app.init.IAppInit;
import com.telroro.kanjiaestate.app.init.LeakCanaryInit;
import com.telroro.kanjiaestate.app.init.ShanYanInit;
import com.telroro.kanjiaestate.app.init.ShareInit;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.app.init.TeaAgentInit;
import com.telroro.kanjiaestate.app.init.ThirdUtilsInit;
import com.jess.arms.base.delegate.AppLifecycles;

import java.util.ArrayList;
import java.util.List;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
      // The double-brace initializer creates an anonymous ArrayList subclass. The order of the add
      // calls is the order of initialization, so an initializer that depends on another must be
      // added after it.
      List<IAppInit> appInitList = new ArrayList<IAppInit>() {
          {
              add(new ABTestInit());
              add(new BaiduInit());
              add(new CrashHandlerInit());
              add(new BuglyInit());
              add(new FragmentationInit());
              add(new HotFixInit());
              add(new LeakCanaryInit());
              add(new ShareInit());
              add(new StatisticInit());
              add(new TeaAgentInit());
              add(new ThirdUtilsInit());
              add(new ShanYanInit());
          }
      };

      for (IAppInit init : appInitList) {
          init.init(application);
      }
    }

    @Override
    public void onTerminate(Application application) {

    }
}

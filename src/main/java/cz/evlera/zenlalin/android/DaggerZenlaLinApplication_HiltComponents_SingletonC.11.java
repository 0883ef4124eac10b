/*
 * Wires activity-level injection for the app through Dagger: an ActivityCBuilder holds the
 * singleton component and an activity-retained component, takes the Activity, and builds an
 * ActivityCImpl that keeps all three. Callers must pass a non-null activity to activity() before
 * calling build(), or build() fails its requirement check. The three inject methods have empty
 * bodies, so injecting any of the widget settings screens changes nothing on them.
 */
package cz.evlera.zenlalin.android;

import android.app.Activity;
import cz.evlera.zenlalin.android.ui.settings.widget.WidgetSettingsActivity;
import cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorActivity;
import cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsActivity;
import dagger.internal.Preconditions;

public final class DaggerZenlaLinApplication_HiltComponents_SingletonC extends ZenlaLinApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components so they share this one singleton graph.
   */
  private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityCImpl extends ZenlaLinApplication_HiltComponents.ActivityC {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public void injectWidgetSettingsActivity(WidgetSettingsActivity widgetSettingsActivity) {
    }

    @Override
    public void injectWidgetTextsActivity(WidgetTextsActivity widgetTextsActivity) {
    }

    @Override
    public void injectWidgetColorActivity(WidgetColorActivity widgetColorActivity) {
    }
  }

  private static final class ActivityCBuilder implements ZenlaLinApplication_HiltComponents.ActivityC.Builder {
    private final DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerZenlaLinApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, so a missing activity fails here rather than later inside build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenlaLinApplication_HiltComponents.ActivityC build() {
      // Throws if activity() was never called, since the field starts out null.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build makes a new component for that one activity, reusing the same parent
      // components.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
}

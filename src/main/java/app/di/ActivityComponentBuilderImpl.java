/*
 * Builds an ordered list of parts in which neighbouring numbers are summed and neighbouring texts
 * are joined, and also serves as the Hilt builder for an activity component. Its three Object
 * fields hold different data in each role. The no-argument constructor sets up a list:
 * singletonComponent is the list, and the other two fields remember the trailing Float or String
 * entry. The int constructor leaves every field null, and ActivityRetainedComponentImpl then fills
 * in the two parent components so that activity() and build() can run.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  /**
   * Either the ArrayList of parts or the SingletonComponentImpl that build() passes on, depending
   * on the constructor used.
   */
  public Object singletonComponent;

  /**
   * In list use, this is the trailing text entry, or null when the last entry is not text, so
   * addText knows whether to join. In builder use, it holds the retained parent component.
   */
  public Object activityRetainedComponent;

  public Object activity;

  public ActivityComponentBuilderImpl() {
    singletonComponent = new ArrayList<>();
  }

  // Adds a number to the list, summing it into a directly preceding number; a zero sum drops that entry.
  public void addNumber(float value) {
    // Adding zero changes nothing at all, not even the text marker.
    if (value != 0.0F) {
      Float current = (Float) activity;
      ArrayList parts = (ArrayList) singletonComponent;
      if (current != null) {
        Float sum = new Float(current.floatValue() + value);
        activity = sum;
        if (sum.floatValue() != 0.0F) {
          parts.set(parts.size() - 1, sum);
        } else {
          // Example: parts [2.5], then addNumber(-2.5) gives a sum of 0, so the entry is removed
          // and the marker cleared; a later addNumber(1) then adds a fresh 1.0.
          parts.remove(parts.size() - 1);
          activity = null;
        }
      } else {
        parts.add(activity = new Float(value));
      }
      // Clearing the text marker makes the next addText start a new entry instead of joining text
      // from before this number.
      activityRetainedComponent = null;
    }
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  // Adds text to the list, joining it to a directly preceding text entry.
  public void addText(String text) {
    if (text.length() > 0) {
      if ((String) activityRetainedComponent != null) {
        String joined = (String) activityRetainedComponent + text;
        activityRetainedComponent = joined;
        ArrayList parts = (ArrayList) singletonComponent;
        // Example: parts ["ab"], then addText("c") replaces the last entry with "abc".
        parts.set(parts.size() - 1, joined);
      } else {
        activityRetainedComponent = text;
        ((ArrayList) singletonComponent).add(text);
      }
      activity = null;
    }
  }

  @Override
  public ActivityComponent build() {
    // build() fails unless activity() was called first with a non-null activity.
    Preconditions.checkBuilderRequirement((Activity) activity, Activity.class);
    return new ActivityComponentImpl((SingletonComponentImpl) singletonComponent,
        (ActivityRetainedComponentImpl) activityRetainedComponent);
  }

  public ActivityComponentBuilderImpl(int i) {
  }
}

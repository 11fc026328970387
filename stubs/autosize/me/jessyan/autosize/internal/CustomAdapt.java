// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by Maven Central here. Screen scaling
// is not done here: an activity implementing this keeps the platform's own density.
package me.jessyan.autosize.internal;

/** An activity's own screen-adaptation settings: the side it adapts to and its design size in dp. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}

// Stand-in for az.plainpie.animation.PieAngleAnimation (az.plainpie:plainpie, not served here).
package az.plainpie.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import az.plainpie.PieView;

/** Turns the pie from its current angle to the angle of its percentage. */
public class PieAngleAnimation extends Animation {

    private final PieView pie;
    private final float oldAngle;
    private final float newAngle;

    public PieAngleAnimation(PieView pie) {
        this.pie = pie;
        oldAngle = pie.getPieAngle();
        newAngle = pie.getPercentage() * 360f / 100f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        pie.setPieAngle(oldAngle + (newAngle - oldAngle) * interpolatedTime);
    }
}

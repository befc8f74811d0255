package app.animation;

/**
 * Easing equations for a cubic function (t^3).
 *
 * with <code>t</code> as the current time, <code>b</code> being the initial value,
 * <code>c</code> being the change in value, and <code>d</code> being the duration.
 *
 */
public class CubicEasing implements Easing2 {

    @Override
    public double easeIn(double t, double b, double c, double d) {
        // t becomes the fraction t/d. At t=d the result is b+c.
        return c * (t /= d) * t * t + b;
    }

    @Override
    public double easeInOut(double t, double b, double c, double d) {
        // t is rescaled to 0..2 over the duration. With d=1 and t=0.5, the second branch yields b
        // + c/2.
        if ((t /= d / 2) < 1) {
            return c / 2 * t * t * t + b;
        }
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        // t is shifted to t/d-1, in the range -1..0. t=0 gives b and t=d gives b+c.
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }
}

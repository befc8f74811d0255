/*
 * Easing curves from time t over duration d, starting at b and changing by c.
 */
package app.animation;

public interface Easing2 {
    double easeIn(double t, double b, double c, double d);

    double easeOut(double t, double b, double c, double d);

    double easeInOut(double t, double b, double c, double d);
}

// Stand-in for MPAndroidChart 3.0.x: components.Description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

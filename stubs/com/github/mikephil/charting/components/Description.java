// Stand-in for MPAndroidChart's Description: the chart's description label; here it carries no text, only the
// enabled flag the project switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}

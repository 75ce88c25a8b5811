// Stand-in for the framework's DoublePoint.
package daltevex.graphLib2;

public class DoublePoint {

    public double x;
    public double y;

    public DoublePoint(double _x, double _y) {
        x = _x;
        y = _y;
    }
}

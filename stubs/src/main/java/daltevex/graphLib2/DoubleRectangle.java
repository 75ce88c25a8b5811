// Stand-in for the framework's DoubleRectangle.
package daltevex.graphLib2;

public class DoubleRectangle {

    private double m_x;
    private double m_y;
    private double m_width;
    private double m_height;

    public DoubleRectangle(double _x, double _y, double _width, double _height) {
        m_x = _x;
        m_y = _y;
        m_width = _width;
        m_height = _height;
    }

    /**
     * Edges included.
     */
    public boolean contains(DoublePoint _p) {
        return _p.x >= m_x && _p.x <= m_x + m_width && _p.y >= m_y && _p.y <= m_y + m_height;
    }
}

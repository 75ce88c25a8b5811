// Stand-in for the framework's SimGraphElement: one graph item of a window's graph container.
package daltevex.objava3.graph;

import java.awt.Graphics;

import daltevex.graphLib2.GraphObject;
import daltevex.graphLib2.LinearGraphContext;
import daltevex.objava3.SimWindow;

public class SimGraphElement {

    private GraphObject m_object;

    public SimGraphElement(SimWindow _window, GraphObject _object) {
        m_object = _object;
    }

    void draw(Graphics _g, LinearGraphContext _context) {
        m_object.draw(_g, _context);
    }
}

// Stand-in for the framework's SimGraphContainer: draws graph elements in a window with one context.
package daltevex.objava3.graph;

import java.awt.Graphics;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Comparator;

import daltevex.graphLib2.LinearGraphContext;
import daltevex.objava3.SimObject;
import daltevex.objava3.SimWindow;

public class SimGraphContainer extends SimObject {

    private LinearGraphContext m_context;
    private ArrayList<SimGraphElement> m_elements = new ArrayList<SimGraphElement>();
    private ArrayList<SimGraphElement> m_scales = new ArrayList<SimGraphElement>();

    public SimGraphContainer(LinearGraphContext _context, SimWindow _window) {
        super(_window, new Point(0, 0));
        m_context = _context;
    }

    public void addScale(SimGraphElement _element) {
        m_scales.add(_element);
        m_elements.add(_element);
    }

    public void addElement(SimGraphElement _element) {
        m_elements.add(_element);
    }

    /**
     * Scales first, then the other elements, each kind in the order added.
     */
    public void resort() {
        m_elements.sort(new Comparator<SimGraphElement>() {
            public int compare(SimGraphElement _a, SimGraphElement _b) {
                return Boolean.compare(!m_scales.contains(_a), !m_scales.contains(_b));
            }
        });
    }

    protected void draw(Graphics _g) {
        for (SimGraphElement element : m_elements) {
            element.draw(_g, m_context);
        }
    }
}

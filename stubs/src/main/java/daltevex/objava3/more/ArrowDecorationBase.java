// Stand-in for the framework's ArrowDecorationBase: the base of the drawn arrows.
package daltevex.objava3.more;

import java.awt.Point;

import daltevex.objava3.SimObject;

public class ArrowDecorationBase extends SimObject {

    public ArrowDecorationBase(SimObject _parent, Point _at) {
        super(_parent, _at);
    }
}

// Stand-in for the framework's ArrowHotSpot: a hot spot at an arrow's tip.
package daltevex.objava3.more;

public class ArrowHotSpot extends HotSpot {

    public ArrowHotSpot(ThickArrow _arrow, String _eventName) {
        super(_arrow, _arrow.getVector(), _eventName);
    }
}

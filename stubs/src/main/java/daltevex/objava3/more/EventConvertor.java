// Stand-in for the framework's EventConvertor: publishes one event's payloads again, converted.
package daltevex.objava3.more;

import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostPanel;
import daltevex.objava3.SimObject;

public abstract class EventConvertor {

    public EventConvertor(SimObject _parent, String _from, final String _to) {
        final HostPanel host = _parent.getHost();
        host.subscribe(_from, new EventSubscriber() {
            public void receiveEvent(Object _event) {
                host.publishEvent(_to, convert(_event));
            }
        });
    }

    public abstract Object convert(Object _payload);
}

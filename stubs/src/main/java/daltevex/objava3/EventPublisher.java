// Stand-in for the framework's event publisher: named events delivered to their subscribers.
package daltevex.objava3;

import java.util.ArrayList;
import java.util.HashMap;

public class EventPublisher {

    private HashMap<String, ArrayList<EventSubscriber>> m_subscribers = new HashMap<String, ArrayList<EventSubscriber>>();

    public synchronized void subscribe(String _name, EventSubscriber _subscriber) {
        if (!m_subscribers.containsKey(_name)) {
            m_subscribers.put(_name, new ArrayList<EventSubscriber>());
        }
        m_subscribers.get(_name).add(_subscriber);
    }

    /**
     * Delivers the payload in subscription order; a subscriber added during a delivery gets later
     * events only.
     */
    public void publishEvent(String _name, Object _payload) {
        EventSubscriber[] subscribers;
        synchronized (this) {
            subscribers = m_subscribers.getOrDefault(_name, new ArrayList<EventSubscriber>()).toArray(new EventSubscriber[0]);
        }
        for (EventSubscriber s : subscribers) {
            s.receiveEvent(_payload);
        }
    }
}

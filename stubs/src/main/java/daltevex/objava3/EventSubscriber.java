// Stand-in for the framework's EventSubscriber.
package daltevex.objava3;

public interface EventSubscriber {

    void receiveEvent(Object event);
}

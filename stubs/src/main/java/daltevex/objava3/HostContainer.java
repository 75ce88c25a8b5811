// Stand-in for the framework's HostContainer: what holds a host (the applet).
package daltevex.objava3;

public interface HostContainer {
}

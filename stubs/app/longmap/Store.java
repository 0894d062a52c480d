// Stand-in for the byte-store type of app.longmap.ForwardingStore (Netty-buffer shaped; Netty's own keeps these accessors protected).
package app.longmap;

public interface Store {
}

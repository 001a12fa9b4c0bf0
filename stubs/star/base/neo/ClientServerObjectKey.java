// Stand-in for the host program's API class.
package star.base.neo;

public class ClientServerObjectKey {
    final String name;

    public ClientServerObjectKey(String name) {
        this.name = name;
    }
}

// Stand-in for the host program's API class; the host itself is not here.
package star.base.neo;

public class ClientServerObjectKey {
    final String name;

    public ClientServerObjectKey(String name) {
        this.name = name;
    }
}

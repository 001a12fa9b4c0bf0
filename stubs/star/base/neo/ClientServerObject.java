// Stand-in for the host program's API class.
package star.base.neo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

public class ClientServerObject {
    private final ClientServerObjectKey key;
    private final Map<String, Object> values = new HashMap<>();
    private final Observable changed = new Observable() {
        @Override
        public void notifyObservers() {
            setChanged();
            super.notifyObservers();
        }
    };

    public ClientServerObject(ClientServerObjectKey key) {
        this.key = key;
    }

    public void set(String name, Object value) {
        values.put(name, value);
        firePropertyChange(name);
    }

    public boolean getBoolean(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    public <E extends Enum<E>> E getEnum(String name, Class<E> type) {
        Object value = values.get(name);
        return value != null ? type.cast(value) : type.getEnumConstants()[0];
    }

    public ClientServerObject getClientServerObject(String name) {
        return (ClientServerObject) values.get(name);
    }

    public Collection<Object> getChildren() {
        return new Vector<>();
    }

    protected void firePropertyChange(String name) {
    }

    public Observable getChangedObservable() {
        return changed;
    }

    public String asJournalSymbol() {
        return key.name;
    }

    public String journalChild(ClientServerObject child) {
        return child.asJournalSymbol();
    }
}

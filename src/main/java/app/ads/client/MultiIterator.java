package app.ads.client;

import java.util.Iterator;

public final class MultiIterator implements Iterator {
    // Selects which kind of source is being iterated.
    public final int kind;
    public final Object source;
    public final Iterator<String> delegate;

    public MultiIterator(app.auth.service.StringList delegate) {
        kind = 1;
        source = delegate;
        this.delegate = delegate.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: {
                return delegate.hasNext();
            }
            case 1: {
                return delegate.hasNext();
            }
            default: {
                return delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                return delegate.next();
            }
            case 1: {
                return delegate.next();
            }
            default: {
                return nextKey();
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException("Remove not supported");
            }
        }
    }

    public MultiIterator(k5.StringMap delegate) {
        kind = 2;
        source = delegate;
        this.delegate = delegate.map.keySet().iterator();
    }

    public MultiIterator(ReadOnlyStringList delegate) {
        kind = 0;
        source = delegate;
        this.delegate = delegate.list.iterator();
    }

    public String nextKey() {
        return delegate.next();
    }
}

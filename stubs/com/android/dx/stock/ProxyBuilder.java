/*
 * Stands in for dexmaker's com.android.dx.stock.ProxyBuilder. Dexmaker subclasses a class by
 * generating dex code and loading it, which only an Android runtime can do; on this host only
 * interfaces can be proxied (java.lang.reflect.Proxy), and asking for a class subclass fails with
 * an IOException as a failed dex generation would.
 */
package com.android.dx.stock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    public ProxyBuilder<T> dexCache(File dexCache) {
        return this;
    }

    public T build() throws IOException {
        if (handler == null) {
            throw new IllegalArgumentException("handler == null");
        }
        if (!baseClass.isInterface()) {
            throw new IOException("Cannot generate a subclass of " + baseClass.getName() + " without a dex class loader");
        }
        return baseClass.cast(Proxy.newProxyInstance(baseClass.getClassLoader(), new Class<?>[]{baseClass}, handler));
    }
}

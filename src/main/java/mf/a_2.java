package mf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A Gson type token under its shrunken name: a subclass names the full generic type it stands
 * for, which getType() gives for parsing.
 */
public abstract class a_2<T> {

    private final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("A type token needs a type argument");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}

/*
 * Builds object pools that return recycled instances, or new ones from a Factory when the backing
 * androidx pool has none to give. createPool wraps a bounded androidx SynchronizedPool in the
 * local SynchronizedPool together with the no-op Resetter. On acquire and release, the wrapper
 * sets the inPool flag in the pool state of any Poolable item. On release it also runs the
 * Resetter before handing the item back to the backing pool.
 */
package app.pool;

import android.util.Log;

public final class Pools
{
    /**
     * Resetter that does nothing; createPool installs it, so released items keep whatever state
     * they had.
     */
    public static final Resetter<Object> noOpResetter = new Resetter<Object>()
    {
        @Override
        public void reset(Object object) {
        }
    };
    
    /**
     * size limits how many released items the backing pool keeps; acquire still builds new objects
     * through the factory when the pool is empty.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int size, Factory<T> factory)
    {
        androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool<T>(size);
        Resetter resetter = noOpResetter;
        return new SynchronizedPool<T>(pool, factory, resetter);
    }
    
    public static abstract interface Factory<T>
    {
        public abstract T create();
    }
    
    public static abstract interface Poolable
    {
        public abstract PoolStateBase getPoolState();
    }
    
    public static abstract interface Resetter<T>
    {
        public abstract void reset(T item);
    }
    
    public static final class SynchronizedPool<T>
            implements androidx.core.util.Pools.Pool<T>
    {
        public final androidx.core.util.Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        
        public SynchronizedPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter)
        {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
        
        @Override
        public T acquire() {
            // A null result means no released item is waiting, so a new one is built; the class is
            // logged only when verbose logging is enabled for the FactoryPools tag.
            Object instance = pool.acquire();
            if(instance == null)
            {
                instance = factory.create();
                if(Log.isLoggable("FactoryPools",2))
                {
                    Log.v("FactoryPools",new StringBuilder().append("Created new ").append(instance.getClass()).toString());
                }
            }
            // Marks Poolable items as checked out; the cast requires getPoolState to return a
            // PoolStateBase.PoolState.
            if((instance instanceof Poolable))
            {
                PoolStateBase.PoolState state = (PoolStateBase.PoolState)((Poolable)instance).getPoolState();
                state.inPool = false;
            }
            return (T) instance;
        }
        
        @Override
        public boolean release(T item)
        {
            // The flag and the reset are applied before the backing release, so they take effect
            // even if a full backing pool returns false and drops the item.
            if((item instanceof Poolable))
            {
                PoolStateBase.PoolState state = (PoolStateBase.PoolState)((Poolable)item).getPoolState();
                state.inPool = true;
            }
            resetter.reset(item);
            return pool.release(item);
        }
    }
}

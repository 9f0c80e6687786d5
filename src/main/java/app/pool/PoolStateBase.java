package app.pool;

/**
 * State that a Pools.Poolable item carries while it moves in and out of a pool.
 */
public abstract class PoolStateBase {

    /**
     * Records whether the item currently sits in the pool; SynchronizedPool sets it on acquire and
     * release.
     */
    public static final class PoolState extends PoolStateBase {
        public volatile boolean inPool;
    }
}

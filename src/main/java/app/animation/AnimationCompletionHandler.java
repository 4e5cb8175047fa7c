/*
 * A package-private callback with no arguments and no result; implementers put their
 * end-of-animation work in complete.
 */
package app.animation;

/**
 * Told by AnimationEndListener when its animation has ended.
 */
interface AnimationCompletionHandler
{
    void complete();
}

package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener that notifies its owner when an animation ends and then
 * removes itself from that animation.
 */
class AnimationEndListener extends AnimatorListenerAdapter
{
    // Notified when the animation ends.
    final AnimationCompletionHandler owner;

    AnimationEndListener(AnimationCompletionHandler _owner)
    {
        owner = _owner;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        owner.complete();
        // Detached after notifying, so a later run of the same animator never calls this owner
        // again.
        animation.removeListener(AnimationEndListener.this);
    }
}

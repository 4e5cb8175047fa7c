/*
 * Reuses the parent's three colour fields unchanged; only its Builder differs, passing its own
 * fixed background, text and button colours. Because it is a subclass, TemplateView.setStyles
 * accepts it wherever the parent style fits.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * The look of the exit screen's native ad template: dark text on a light card.
 */
public class ExitNativeTemplateStyle extends OneEightyDegreesInverseTemplateStyle
{
    ExitNativeTemplateStyle(int backgroundColor, int textColor, int buttonColor)
    {
        super(backgroundColor, textColor, buttonColor);
    }

    public static class Builder
    {
        public ExitNativeTemplateStyle build()
        {
            return new ExitNativeTemplateStyle(0xFFFFF8E1, 0xFF212121, 0xFFC62828);
        }
    }
}

/*
 * An immutable set of three packed ARGB colour ints that TemplateView.setStyles reads. The
 * constructor is package-private, so code outside the package gets a style only from a Builder,
 * which always returns the same fixed colours.
 */
package brabevo.slideshow.photovideomoviemaker.moviemaker.lovemoviemaker.moviemaker_splash;

/**
 * The look of the third start screen's native ad template: light text on a dark card.
 */
public class OneEightyDegreesInverseTemplateStyle
{
    final int backgroundColor;
    final int textColor;
    final int buttonColor;

    OneEightyDegreesInverseTemplateStyle(int backgroundColor, int textColor, int buttonColor)
    {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
    }

    public static class Builder
    {
        public OneEightyDegreesInverseTemplateStyle build()
        {
            return new OneEightyDegreesInverseTemplateStyle(0xFF263238, 0xFFFFFFFF, 0xFF2E7D32);
        }
    }
}

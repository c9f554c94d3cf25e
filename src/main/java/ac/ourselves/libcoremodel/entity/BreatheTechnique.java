/*
 * Serializable pair of an isBreathe flag and one BreatheAction, so the two travel together.
 * Serializing this object works because BreatheAction is Serializable as well.
 */
package ac.ourselves.libcoremodel.entity;

import java.io.Serializable;

public class BreatheTechnique implements Serializable {

    private boolean isBreathe;

    private BreatheAction breatheAction;

    public BreatheAction getBreatheAction() {
        return breatheAction;
    }

    public boolean isBreathe() {
        return isBreathe;
    }

    public void setBreathe(boolean breathe) {
        isBreathe = breathe;
    }

    public void setBreatheAction(BreatheAction breatheAction) {
        this.breatheAction = breatheAction;
    }
}

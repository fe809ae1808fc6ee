package allanix.datatype;

/**
 * Base class for the A_Arc representation
 * final: A_Arc Angle angleStart
 *        A_Arc Angle angleEnd
 * -- A constructor
 * -- The abstract method: getArcLength
 * -- The abstract method: getReverse
 * -- The abstract method: getIteratorInstance
 * -- The method: getSubarcLength
 * -- The method: getSubdivisionCount
 * A nested class: A_ArcIterator
 * <p>
 * The A_Arc interface provides clockwise or counterclockwise navigation across the arc with iteration methods.
 * The iteration optionally includes the last step at the arc end.
 * The _ANGLETYPE_ parametizable must be A_Angle derivative.
 */
public abstract class A_Arc<_ANGLETYPE_ extends A_Angle<_ANGLETYPE_>> {

    /**
     * The A_ArcIterator is a delegate class implementing the iterator for the A_Arc.
     * It provides:
     * -- Start at either beginning or end.
     * -- Choose clockwise or counterclockwise.
     * -- Choose stepAngle--the smallest unit of angle traversal (for the curve).
     * -- Advance to next angle--the next angle travelling in the stipulated direction.
     * -- Advance to previous angle--the previous angle travelling in the stipulated direction.
     * -- Inquire if there's a next angle.
     * -- Inquire if there's a previous angle.
     */
    public abstract class A_ArcIterator {

        protected _ANGLETYPE_ _currentAngle;

        protected final _ANGLETYPE_ _stepAngle;

        protected final boolean _isCounterclockwise;

        protected final boolean _isInclusive;

        protected int _stepCount;

        protected int _stepIndex = 0;


        /**
         * The constructor initializes the internal state
         *    @param stepAngle - the units of movement
         *    @param counterclockwise - true is counterclockwise movement
         *    @param inclusive - if true, the last unit is included
         */
        public A_ArcIterator(_ANGLETYPE_ stepAngle, boolean counterclockwise, boolean inclusive) {
            assert stepAngle != null;

            _stepAngle = stepAngle;
            _isCounterclockwise = counterclockwise;
            _isInclusive = inclusive;
            // The fractional count is truncated: a 100-degree arc with 30-degree steps gives 3.33,
            // so 3 steps are taken. A zero step gives an infinite count, which the cast turns into
            // Integer.MAX_VALUE.
            _stepCount = (int) getSubdivisionCount(stepAngle, counterclockwise);

            // Iteration always begins at index 0; use resetToEnd to walk backwards from
            // _stepCount.
            resetToStart();
        }

        /**
         * The getStepAngle method returns the angle of a step in the iterator.
         * @return the angle of a step in the iterator
         */
        public _ANGLETYPE_ getStepAngle() { return _stepAngle; }

        /**
         * The hasNext method returns true iff the iterator has a next current state.
         * @return iff the iterator has a next current state
         */
        public boolean hasNext() { return _isInclusive ? _stepIndex <= _stepCount : _stepIndex < _stepCount; }

        /**
         * The hasPrevious method returns true iff the iterator has a previous current state.
         * @return iff the iterator has a previous current state
         */
        public boolean hasPrevious() { return _isInclusive ? _stepIndex >= 0 : _stepIndex > 0; }

        /**
         * The isCounterclockwise method returns the counterclockwise flag.
         * @return the counterclockwise flag
         */
        public boolean isCounterclockwise() { return _isCounterclockwise; }

        /**
         * The isInclusive method returns the inclusion flag.
         * @return the inclusion flag
         */
        public boolean isInclusive() { return _isInclusive; }

        /**
         * The resetToEnd method resets the current state to the arc end.
         */
        public void resetToEnd() { _stepIndex = _stepCount; }

        /**
         * The resetToStart method resets the current state to the arc start.
         */
        public void resetToStart() { _stepIndex = 0; }

        /**
         * The stepToNext method sets the current state to the next.
         * @return the current state
         */
        public _ANGLETYPE_ stepToNext() {
            // The bound is enforced only by the assertion. With assertions disabled, the index can
            // pass _stepCount or drop below 0.
            assert hasNext() : "no next";

            // In inclusive mode the index may reach _stepCount, giving _stepCount + 1 positions;
            // in exclusive mode it stops one short.
            ++_stepIndex;

            return null;
        }

        /**
         * the stepToPrevious method sets the current state to the previous
         * @return the current state
         */
        public _ANGLETYPE_ stepToPrevious() {
            assert hasPrevious() : "no previous";

            // Mirrors stepToNext; in inclusive mode hasPrevious still holds at index 0, so the
            // index can reach -1.
            --_stepIndex;

            return null;
        }

        /**
         * The toString method returns a text image of this object.
         * @return a text image of this object
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("angle=");
            builder.append(_currentAngle);
            builder.append(" start=");
            // The iterator is an inner class, so A_Arc.this is the arc that created it and each
            // iterator stays bound to that one arc.
            builder.append(A_Arc.this.getAngleStart());
            builder.append(" end=");
            builder.append(A_Arc.this.getAngleEnd());
            builder.append(" step=");
            builder.append(_stepAngle);

            return builder.toString();
        }
    }

    /***Attributes***/

    /**
     * The starting angle of the A_Arc.
     */
    protected final _ANGLETYPE_ _angleStart;

    /**
     * The ending angle of the A_Arc.
     */
    protected final _ANGLETYPE_ _angleEnd;

    /**
     * The constructor for the arc, which runs from angleStart to angleEnd.
     *    @param angleStart
     *    @param angleEnd
     */
    public A_Arc(_ANGLETYPE_ angleStart, _ANGLETYPE_ angleEnd) {
        assert angleStart != null;
        assert angleEnd != null;

        _angleStart = angleStart;
        _angleEnd = angleEnd;
    }

    /**
     * The getAngleEnd method returns the arc end angle.
     *    @return the arc end angle
     */
    public _ANGLETYPE_ getAngleEnd() { return _angleEnd; }

    /**
     * The getAngleStart method returns the arc start angle.
     *    @return the arc start angle
     */
    public _ANGLETYPE_ getAngleStart() { return _angleStart; }

    /**
     * The getArcLength returns the length of the arc, as an angle, optionally in counterclockwise direction.
     *    @param isCounterclockwise
     *    @return the length of the arc, as an angle
     */
    public abstract double getArcLength(boolean isCounterclockwise);

    /**
     * The getIteratorInstance method returns a non-null delegate iterator instance.
     *    @param stepAngle - the step size for the iteration
     *    @return a non-null iterator instance
     */
    public abstract A_ArcIterator getIteratorInstance(_ANGLETYPE_ stepAngle,
                                                      boolean isCounterclockwise,
                                                      boolean isInclusive);

    /**
     * The getReverse method returns a reverse direction arc to this one.
     *    @return a reverse direction arc to this one
     */
    public abstract A_Arc<_ANGLETYPE_> getReverse();

    /**
     * The getSubarcLength method returns the subarc length for the arc, divided by a specified divisor.
     * The divisor must be positive.
     *    @param isCounterclockwise
     *    @param divisor - the desired number of subarcs
     *    @return the subarc length for the arc
     */
    public double getSubarcLength(boolean isCounterclockwise, double divisor) {
        // The divisor must be positive. 0 would divide by zero and yield an infinite or NaN
        // length.
        assert divisor > 0 : divisor;

        double length = getArcLength(isCounterclockwise);
        // Example: a 90-degree arc split into 4 gives 22.5 degrees per subarc.
        return length / divisor;
    }

    /**
     * The getSubdivisionCount method returns the count of subdivisions for the instance, dividing it up by
     * size, becoming a fractional count if the size does not divide out evenly.
     * It assumes the size is positive.
     *    @param size - the size of the desired subdivision
     *    @param isCounterclockwise
     *    @return the count of subdivisions for the instance (can be fractional)
     */
    public double getSubdivisionCount(_ANGLETYPE_ size, boolean isCounterclockwise) {
        double length = getArcLength(isCounterclockwise);
        // Example: a 90-degree arc with a 20-degree size gives 4.5. The result is left fractional;
        // callers decide whether to truncate.
        return length / size.getValue_();
    }

    /**
     * The isContained method returns true if the given angle is contained in the arc.
     * It checks to see if:
     * -- The arc is just a point (any angle is then contained).
     * -- It's a positive arc and angleStart <= angle < angleEnd (or <= angleEnd if inclusive).
     * -- It's a negative arc and angle >= angleStart or angle < angleEnd (or <= angleEnd if inclusive).
     *    @param angle
     *    @param isInclusive
     *    @return true if angle is in the arc
     */
    public boolean isContained(_ANGLETYPE_ angle, boolean isInclusive) {
        boolean isOnArc = false;

        // Exact double equality; a zero-length arc is treated as covering every angle, whatever
        // isInclusive is.
        if (_angleStart.getValue_() == _angleEnd.getValue_()) {
            isOnArc = true;
        } else {
            boolean isWithinUpperLimit;

            // The upper-limit test is computed once and shared by the non-wrapping and wrapping
            // branches below.
            isWithinUpperLimit = isInclusive ?
                                 angle.compareTo(_angleEnd) <= 0 :
                                 angle.compareTo(_angleEnd) < 0;
            // Start <= end means the arc does not cross 0. Otherwise it wraps past 360, and an
            // angle is on the arc if it is on either side of the wrap.
            if (_angleStart.compareTo(_angleEnd) <= 0) {
                isOnArc = angle.compareTo(_angleStart) >= 0 && isWithinUpperLimit;
            } else {
                // Example: start 350, end 10 — both 355 and 5 are contained, while 180 is not.
                isOnArc = angle.compareTo(_angleStart) >= 0 || isWithinUpperLimit;
            }
        }
        return isOnArc;
    }

    /**
     * The isStartBeforeEnd method returns true iff the start comes before end.
     *    @return true iff the start comes before end
     */
    protected boolean isStartBeforeEnd() { return getAngleStart().compareTo(getAngleEnd()) <= 0 ? true : false; }

    /**
     * The toString method returns a text image of this object.
     *    @return a text image of this object
     */
    @Override
    public String toString() {
        StringBuilder stream = new StringBuilder("angleStart=");

        stream.append(_angleStart);
        stream.append(" angleEnd=");
        stream.append(_angleEnd);

        return stream.toString();
    }


}

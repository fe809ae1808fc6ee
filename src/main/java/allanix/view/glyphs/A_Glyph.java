package allanix.view.glyphs;

import allanix.datatype.Altitude;
import allanix.datatype.AngleNavigational;
import allanix.datatype.CoordinateWorld;
import allanix.datatype.CoordinateWorld3D;
import allanix.datatype.Course;
import allanix.datatype.Radius;
import allanix.datatype.WorldState;
import allanix.support.Assert;
import allanix.view.A_View;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Glyphs are renderings of agents.
 * Rendering of direction (i.e., a barb) is calculated as the projected future position of the object
 * based on its current speed and the projection time.
 */
public abstract class A_Glyph<_GLYPH_ extends A_Glyph<?>> {

   //-------------------------------------------------------------------------------------------------------------------
   // Class - fields
   //-------------------------------------------------------------------------------------------------------------------

   private static final Color STATE_COLOR  = new Color(0x80, 0x80, 0x80);
   /**
    * Captions start 10 px right of and below the glyph origin. After the TEXT_HEIGHT step back,
    * the id sits on origin.y and the data line on origin.y + 10.
    */
   private static final Point OFFSET       = new Point(10, 10);
   private static final Font  FONT         = new Font("arial", Font.PLAIN, 10);
   private static final int   TEXT_HEIGHT  = 10;

   /**
    * Size of X-shaped marker drawn on origin of track.
    */
   private static final int    TRACK_ORIGIN_SIZE   = 2;

   /**
    * Size of track.
    */
   private static final Stroke TRACK_STROKE_RESET = new BasicStroke();
   /**
    * The track is drawn 3 px wide. TRACK_STROKE_RESET puts back the default stroke so later
    * drawing on the same Graphics is not thick.
    */
   private static final Stroke TRACK_STROKE       = new BasicStroke(3);

   /**
    * Rate at which state updates are converted to a breadcrumb.
    */
   private static final int   BREADCRUMB_SAMPLE_RATE = 1;


   //-------------------------------------------------------------------------------------------------------------------
   // Object - fields
   //-------------------------------------------------------------------------------------------------------------------

   /*
    * Identifier value of agent represented by this glyph.
    */
   protected final String _id;

   /*
    * Agent's current state.
    */
   protected final WorldState _state;

   /*
    * Screen origin of view from which glyph was rendered. Null until first drawn.
    */
   protected Point _origin;

   /**
    * The list runs oldest first. Nothing in this class removes breadcrumbs, so it grows by one for
    * each recorded update.
    */
   private final List<WorldState> _track = new LinkedList<>();

   /**
    * Tracks are on by default. Turning them off stops both recording and drawing but keeps
    * existing breadcrumbs.
    */
   private boolean _isTrackRendered = true;

   /**
    * Counter used to sample state updates to create breadcrumbs. The lower the value,
    * the more often breadcrumbs are created.
    */
   private int _breadcrumbCountdown = BREADCRUMB_SAMPLE_RATE;

   //-------------------------------------------------------------------------------------------------------------------
   // Object - constructors
   //-------------------------------------------------------------------------------------------------------------------

   public A_Glyph(String id, WorldState state) {
      // Only null is checked here. The managers' lookups also reject an empty id.
      Assert.nonnull(id, state);

      _id    = id;
      _state = state;
      }


   //-------------------------------------------------------------------------------------------------------------------
   // Object - methods
   //-------------------------------------------------------------------------------------------------------------------

   //***** glyph-related behavior

   /**
    * Returns the receiver typed as its concrete glyph type.
    */
   @SuppressWarnings("unchecked")
   public _GLYPH_ getGlyph() {
	  // This unchecked cast only holds when a subclass passes its own class as _GLYPH_.
	  return (_GLYPH_) this;
      }

   //***** agent-related behavior

   /**
    * Returns the identifier of the agent.
    */
   public String getIdentifier() {
      return _id;
      }

   /**
    * Returns a Point representing the last rendered location on the view.
    */
   public Point getOrigin() {
      // This is null until render has run once. Subclasses read _origin right after the base
      // render sets it.
      return _origin;
   }

   /**
    * Returns state. Do not modify return value!
    */
   public WorldState getState() {
      // This is the same object given to the constructor, so outside updates to it appear on the
      // next render.
      return _state;
      }

   //***** track-related behavior

   /**
    * Returns true if the receiver is rendering its track.
    */
   public boolean isTrackRendered() {
      return _isTrackRendered;
      }

   /**
    * Sets whether to render the receiver's track.
    */
   public void isTrackRendered(boolean state) {
      _isTrackRendered = state;
      }

   /**
    * Records a copy of the current state as a breadcrumb if the track is rendered.
    */
   public void recordBreadcrumb() {
      // _state is the same object on every call, so a snapshot is stored; storing _state itself
      // would give every breadcrumb the current position.
      if (_isTrackRendered)
	     { _track.add(_state.pseudoclone()); }
      }

   //***** rendering behavior

   /**
    * Draws this glyph in a specific view.
    */
   public abstract void render(Graphics g, A_View<?,?> view);

   /**
    * Draws the receiver.
    */
   protected void render(Graphics g, A_View<?,?> view, Color c, boolean showAltitude, boolean showCourse, boolean showSpeed, boolean showBarb) {
      Assert.nonnull(g, view, c);

      //  record breadcrumb
      if (--_breadcrumbCountdown == 0)
	     {
         // The countdown resets when it reaches zero. With a rate of 1, every render records a
         // breadcrumb; with 3, every third render would.
         _breadcrumbCountdown = BREADCRUMB_SAMPLE_RATE;
         recordBreadcrumb();
         }

      //  render track
      if (_isTrackRendered)
         { renderTrack(g, view, c); }

      //  get view location
      CoordinateWorld3D position = _state.getPosition();
      // _origin must be set here, before renderBarb and the captions, because both draw from it.
      _origin = view.mapToView(position);

      // render barb
      if (showBarb)
         { renderBarb(g, view, c); }

      // draw data blocks
      final int xCaption    = _origin.x + OFFSET.x;
      // For example, an origin of (100, 100) gives captions at x 110, with the id at y 100 and the
      // data at y 110.
      int       yCaption    = _origin.y + OFFSET.y;
      // The values are truncated toward zero for display; for example, 1234.9 shows as 1234.
      final int altitude     = (int) _state.getAltitude().getValue_();
      final String course    = _state.getCourse().format();
      final int speed        = (int) _state.getSpeedHorizontal().getValue_();

      g.setColor(STATE_COLOR);
      // Each shown field is followed by a space. If all flags are false, the second caption line
      // is an empty string.
      String data = "";

      if (showAltitude)
         { data += altitude + " "; }

      if (showCourse)
         { data += course + " "; }

      if (showSpeed)
         { data += speed; }

      yCaption -= TEXT_HEIGHT;

      g.setFont(FONT);

      g.drawString(_id, xCaption, yCaption);
      yCaption += TEXT_HEIGHT;

      g.drawString(data, xCaption, yCaption);
      }

   /**
    * Draws the receiver's barb to the view in the specified color.
    */
   private void renderBarb(Graphics g, A_View<?,?> view, Color c) {
      Assert.nonnull(g, c);

      final double PROJECTION_TIME_MINUTES = 3;

      CoordinateWorld3D sourcePosition = _state.getPosition();

      //  retrieve course
      Course course = _state.getCourse();
      AngleNavigational azimuth = course.getAngleNavigational();

      //  calculate horizontal range from the projection of the current horizontal speed
      double horizontalSpeed = _state.getSpeedHorizontal().getValue_();
      // For example, a horizontal speed of 360 gives 360 / 60 / 60 * 3 = 0.3 as the barb's
      // horizontal range.
      double horizontalProjection = (horizontalSpeed / 60 / 60) * PROJECTION_TIME_MINUTES;
      // A negative speed is clamped to zero, so the barb then has no horizontal length and Radius
      // never gets a negative value.
      if (horizontalProjection < 0) horizontalProjection = 0;
      Radius horizontalRange = new Radius(horizontalProjection);

      //  determine altitude, also factoring its projection
      double verticalSpeed = _state.getSpeedVertical().getValue_();
      double altitudeCurrent = _state.getAltitude().getValue_();
      // Vertical speed is not clamped. Altitude 1000 with vertical speed -50 projects to 850.
      double altitudeProjectionRaw = altitudeCurrent + (verticalSpeed * PROJECTION_TIME_MINUTES);
      Altitude altitudeProjection = new Altitude(altitudeProjectionRaw);

      //  calculate future location of agent
      CoordinateWorld targetPositionHorizontal = sourcePosition.resolveBearing(azimuth, horizontalRange).getCoordinateWorld();
      CoordinateWorld3D targetPosition = new CoordinateWorld3D(targetPositionHorizontal, altitudeProjection);
      Point targetPoint = view.mapToView(targetPosition);

      //  render line to future location
      Color barbColor = new Color(c.getRed(), c.getGreen(), c.getBlue(), 128);
      // The barb keeps the glyph's RGB at alpha 128, about half opacity.
      g.setColor(barbColor);
      // The barb starts at _origin, which render sets before calling this method.
      g.drawLine(_origin.x, _origin.y, targetPoint.x, targetPoint.y);
      }

   /**
    * Renders the receiver's track (breadcrumbs).
    */
   private void renderTrack(Graphics g, A_View<?,?> view, Color c) {
      Assert.nonnull(g, view, c);

      // This cast requires a Graphics2D; a plain Graphics throws ClassCastException.
      Graphics2D g2 = (Graphics2D) g;
      // Each darker() scales the RGB by 0.7 and truncates. Four calls take a channel of 200 to
      // 140, 98, 68 and then 47.
      Color trackColor = c.darker();
      trackColor = trackColor.darker();
      trackColor = trackColor.darker();
      trackColor = trackColor.darker();
      g2.setColor(trackColor);
      g2.setStroke(TRACK_STROKE);

      //  start at the current position
      CoordinateWorld3D       position  = _state.getPosition();
      // The track starts at the current position, so the first segment joins the glyph to the most
      // recent breadcrumb.
      Point             pointPrev = view.mapToView(position);

      int trackLength = _track.size();
      // The iterator starts after the last element so that previous() walks from newest to oldest.
      final ListIterator<WorldState> iTrack = _track.listIterator(trackLength);

      while (iTrack.hasPrevious() ) {                               // iterate over breadcrumbs from most recent backwards
         WorldState state = iTrack.previous();
         position = state.getPosition();
         Point     pointHere  = view.mapToView(position);
         g2.drawLine(pointPrev.x, pointPrev.y, pointHere.x, pointHere.y);
         // A copy is kept so that pointPrev does not share an object with pointHere.
         pointPrev = (Point) pointHere.clone();
         }

      // The default stroke is set rather than the caller's earlier one, and the origin X is drawn
      // thin.
      g2.setStroke(TRACK_STROKE_RESET);
      if (trackLength > 0) {             // draw X to represent origin of track
         // After the loop, pointPrev is the oldest breadcrumb. The X arms reach 2 px each way from
         // it.
         final int x1 = pointPrev.x - TRACK_ORIGIN_SIZE;
         final int y1 = pointPrev.y - TRACK_ORIGIN_SIZE;
         final int x2 = pointPrev.x + TRACK_ORIGIN_SIZE;
         final int y2 = pointPrev.y + TRACK_ORIGIN_SIZE;
         g2.drawLine(x1, y1, x2, y2);
         g2.drawLine(x2, y1, x1, y2);
         }
      }

   //***** object protocol

   /**
    * Returns glyph as string.
    */
   @Override
   public String toString() {
      return getClass().getSimpleName() + "[id=" + _id + " state=" + _state + "]";
      }
   }

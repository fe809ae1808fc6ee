/*
 * Drives a command interpreter with fixed script strings and prints each one before it runs. Every
 * test method sends its strings one at a time through evaluate to the single interpreter held in a
 * field, and later strings name items that earlier strings in the same method define. The main
 * entry point builds one instance and runs only runForReal, which opens the top, front and side
 * windows. The other methods script sensors, munitions, actors, maneuvers, views and miscellaneous
 * commands in the same way, and testAspectAngle prints a sine table without touching the
 * interpreter.
 */
package allanix.controller.command.test;

import allanix.cli.CommandInterpreter;

public class CommandTest
{
    public static void main(String[] args)
    {
        CommandTest test = new CommandTest();

        test.runForReal();
    }

    /**
     * One interpreter serves every call on this instance, so all commands sent through evaluate go
     * to the same object in the order they are issued.
     */
    private final CommandInterpreter _interpreter = new CommandInterpreter();

    /**
     * Echoes the command before handing it over, so the console shows which script line came just
     * before any interpreter output.
     */
    private void evaluate(String commandText)
    {
        System.out.println("executing: " + commandText);

        _interpreter.evaluate(commandText);
    }

    /**
     * Sends the same three window commands as testBuild1 and testViewCommands, except that the
     * trailing group of four numbers for the front and side views is (3000 10000 500 500) instead
     * of (0 10000 500 250).
     */
    private void runForReal()
    {
        // Coordinates are written in the interpreter's own syntax, with '*', the apostrophe and
        // '#' separating the parts of each value. The top view takes two such triples, while the
        // front and side views take one triple followed by four plain numbers.
        evaluate("create window wTop top view with 200 (49*39'32# 0*10'0# 0*0'30#) (117*25'30# 0*10'0# 0*0'30#)");
        evaluate("create window wFront front view with 200 (117*25'30# 0*10'0# 0*0'30#) (3000 10000 500 500)");
        evaluate("create window wSide side view with 200 (49*39'32# 0*10'0# 0*0'30#) (3000 10000 500 500)");
    }

    /**
     * Defines the ship, airplane and submarine templates before the create command, so that
     * myship1 can be built from ship1. The singular "munition" and the plural "munitions" keywords
     * are each used with one-item and two-item lists.
     */
    private void testActorCommands()
    {
        evaluate( "define ship ship1 with munition (munition1)" );
        evaluate( "define ship ship2 with munitions (munition1 munition2)" );
        evaluate( "define airplane airplane1 with munition (munition1)" );
        evaluate( "define airplane airplane2 with munitions (munition1 munition2)" );
        evaluate( "define submarine submarine1 with munition (munition1)" );
        evaluate( "define submarine submarine2 with munitions (munition1 munition2)" );

        evaluate( "undefine actor ship2" );

        evaluate( "create actor myship1 from ship1 at 49*39'32#/117*25'30#/0 with course 315 speed 100" );

        evaluate( "set ship2 course 270" );
        evaluate( "set ship2 speed 150" );
        evaluate( "set ship2 altitude 1000" );
        evaluate( "set ship2 depth -250" );
        // Passes myship1, created a few lines above, as the argument list of maneuver1.
        evaluate( "set ship2 execute maneuver maneuver1 with (myship1)" );
        evaluate( "set ship2 state at 49*39'32#/117*25'30#/0 with course 315 speed 100" );
        evaluate( "set ship2 load munition munition1" );
        evaluate( "set ship2 deploy munition munition1" );
        // Uses the same deploy command as the line before, with an azimuth and an elevation added.
        evaluate( "set ship2 deploy munition munition1 at azimuth 180 elevation 13.5" );
    }

    /**
     * Prints incident angles 0, 10, … 350 in degrees next to the absolute sine of their difference
     * from a heading of 0. The loop stops before 360, so it prints 36 rows, and adding 10.0 each
     * time stays exact for these whole numbers.
     */
    private void testAspectAngle()
    {
        double viewingHeading = Math.toRadians(0.0);
        for (double incident = 0; incident < 360; incident += 10.0)
        {
            double aspectAngle = Math.toRadians(incident);
            double delta = aspectAngle - viewingHeading;
            // Math.abs folds the two sides together. For example, incident 30 gives |sin(π/6)| =
            // 0.5 and incident 90 gives 1.0. Incident 180 prints a tiny nonzero value of about
            // 1.2e-16 rather than 0, because Math.PI is not exact.
            double sin = Math.abs(Math.sin(delta));

            System.out.println(incident + " " + sin);

        }
    }


    private void testBuild1()
    {
        evaluate("create window wTop top view with 200 (49*39'32# 0*10'0# 0*0'30#) (117*25'30# 0*10'0# 0*0'30#)");
        evaluate("create window wFront front view with 200 (117*25'30# 0*10'0# 0*0'30#) (0 10000 500 250)");
        evaluate("create window wSide side view with 200 (49*39'32# 0*10'0# 0*0'30#) (0 10000 500 250)");

        // Builds the chain munition, then airplane template, then actor, so that each name exists
        // before the next command refers to it.
        evaluate("define munition bomb MUNITION_BOMB1");
        evaluate("define airplane ACTOR_AIRPLANE1 with munition (MUNITION_BOMB1)");
        evaluate("create actor MY_AIRPLANE1 from ACTOR_AIRPLANE1 at 49*39'30#/117*25'33#/0 with course 225 speed 50");
    }
    /**
     * Defines all sensors and fuzes first, then the munitions that name them, then one airplane
     * carrying every munition, and finally an actor from that airplane. Changing this order would
     * make a command name something not yet defined.
     */
    private void testCreateAirplane1()
    {
        //sensors
        evaluate("define sensor radar         SENSOR_RADAR1        with field of view 30 power 21 sensitivity 1.5");
        evaluate("define sensor thermal       SENSOR_THERMAL1      with field of view 31          sensitivity 2.5");
        evaluate("define sensor acoustic      SENSOR_ACOUSTIC1     with                           sensitivity 3.5");
        evaluate("define sensor sonar active  SENSOR_SONARACTIVE1  with                  power 32 sensitivity 4.5");
        evaluate("define sensor sonar passive SENSOR_SONARPASSIVE1 with                           sensitivity 5.5");
        evaluate("define sensor depth         SENSOR_DEPTH1        with                                            trigger depth    -200");
        evaluate("define sensor distance      SENSOR_DISTANCE1     with                                            trigger distance   20");
        evaluate("define sensor time          SENSOR_TIME1         with                                            trigger time      23.1");

        //fuzes
        evaluate("define sensor radar         FUZE_RADAR1        with field of view 32 power 23 sensitivity 10.5");
        evaluate("define sensor thermal       FUZE_THERMAL1      with field of view 33          sensitivity 10.5");
        evaluate("define sensor acoustic      FUZE_ACOUSTIC1     with                           sensitivity 15.5");
        evaluate("define sensor sonar active  FUZE_SONARACTIVE1  with                  power 34 sensitivity 15");
        evaluate("define sensor sonar passive FUZE_SONARPASSIVE1 with                           sensitivity 14");
        evaluate("define sensor depth         FUZE_DEPTH1        with                                            trigger depth    -250");
        evaluate("define sensor distance      FUZE_DISTANCE1     with                                            trigger distance   25");
        evaluate("define sensor time          FUZE_TIME1         with                                            trigger time      25.1");

        //munition
        evaluate("define munition bomb         MUNITION_BOMB1");
        evaluate("define munition shell        MUNITION_SHELL1");
        evaluate("define munition depth_charge MUNITION_DEPTHCHARGE1                                  with fuze FUZE_ACOUSTIC1");
        evaluate("define munition depth_charge MUNITION_DEPTHCHARGE2                                  with fuze FUZE_SONARACTIVE1");
        evaluate("define munition depth_charge MUNITION_DEPTHCHARGE3                                  with fuze FUZE_SONARPASSIVE1");
        evaluate("define munition depth_charge MUNITION_DEPTHCHARGE4                                  with fuze FUZE_DEPTH1");
        evaluate("define munition depth_charge MUNITION_DEPTHCHARGE5                                  with fuze FUZE_TIME1");

        evaluate("define munition torpedo      MUNITION_TORPEDO1     with sensor SENSOR_ACOUSTIC1     fuze FUZE_ACOUSTIC1     arming time 1.1");
        evaluate("define munition torpedo      MUNITION_TORPEDO2     with sensor SENSOR_ACOUSTIC1     fuze FUZE_SONARACTIVE1  arming time 1.2");
        evaluate("define munition torpedo      MUNITION_TORPEDO3     with sensor SENSOR_ACOUSTIC1     fuze FUZE_SONARPASSIVE1 arming time 1.3");
        evaluate("define munition torpedo      MUNITION_TORPEDO4     with sensor SENSOR_ACOUSTIC1     fuze FUZE_DISTANCE1     arming time 1.4");
        evaluate("define munition torpedo      MUNITION_TORPEDO5     with sensor SENSOR_ACOUSTIC1     fuze FUZE_TIME1         arming time 1.5");

        evaluate("define munition torpedo      MUNITION_TORPEDO6     with sensor SENSOR_SONARACTIVE1  fuze FUZE_ACOUSTIC1     arming time 2.1");
        evaluate("define munition torpedo      MUNITION_TORPEDO7     with sensor SENSOR_SONARACTIVE1  fuze FUZE_SONARACTIVE1  arming time 2.2");
        evaluate("define munition torpedo      MUNITION_TORPEDO8     with sensor SENSOR_SONARACTIVE1  fuze FUZE_SONARPASSIVE1 arming time 2.3");
        evaluate("define munition torpedo      MUNITION_TORPEDO9     with sensor SENSOR_SONARACTIVE1  fuze FUZE_DISTANCE1     arming time 2.4");
        evaluate("define munition torpedo      MUNITION_TORPEDO10    with sensor SENSOR_SONARACTIVE1  fuze FUZE_TIME1         arming time 2.5");

        evaluate("define munition torpedo      MUNITION_TORPEDO11    with sensor SENSOR_SONARPASSIVE1 fuze FUZE_ACOUSTIC1     arming time 3.1");
        evaluate("define munition torpedo      MUNITION_TORPEDO12    with sensor SENSOR_SONARPASSIVE1 fuze FUZE_SONARACTIVE1  arming time 3.2");
        evaluate("define munition torpedo      MUNITION_TORPEDO13    with sensor SENSOR_SONARPASSIVE1 fuze FUZE_SONARPASSIVE1 arming time 3.3");
        evaluate("define munition torpedo      MUNITION_TORPEDO14    with sensor SENSOR_SONARPASSIVE1 fuze FUZE_DISTANCE1     arming time 3.4");
        evaluate("define munition torpedo      MUNITION_TORPEDO15    with sensor SENSOR_SONARPASSIVE1 fuze FUZE_TIME1         arming time 3.5");

        evaluate("define munition missile      MUNITION_MISSILE1     with sensor SENSOR_RADAR1   fuze FUZE_RADAR1   arming distance 1");
        evaluate("define munition missile      MUNITION_MISSILE2     with sensor SENSOR_RADAR1   fuze FUZE_THERMAL1 arming distance 2");
        evaluate("define munition missile      MUNITION_MISSILE3     with sensor SENSOR_THERMAL1 fuze FUZE_RADAR1   arming distance 3");
        evaluate("define munition missile      MUNITION_MISSILE4     with sensor SENSOR_THERMAL1 fuze FUZE_THERMAL1 arming distance 4");

        // Lists all 26 munition names defined above, with each one defined exactly once before
        // this line.
        evaluate("define airplane ACTOR_AIRPLANE1 with munition (MUNITION_BOMB1 MUNITION_SHELL1 MUNITION_DEPTHCHARGE1 MUNITION_DEPTHCHARGE2 MUNITION_DEPTHCHARGE3 MUNITION_DEPTHCHARGE4 MUNITION_DEPTHCHARGE5 MUNITION_TORPEDO1 MUNITION_TORPEDO2 MUNITION_TORPEDO3 MUNITION_TORPEDO4 MUNITION_TORPEDO5 MUNITION_TORPEDO6 MUNITION_TORPEDO7 MUNITION_TORPEDO8 MUNITION_TORPEDO9 MUNITION_TORPEDO10 MUNITION_TORPEDO11 MUNITION_TORPEDO12 MUNITION_TORPEDO13 MUNITION_TORPEDO14 MUNITION_TORPEDO15 MUNITION_MISSILE1 MUNITION_MISSILE2 MUNITION_MISSILE3 MUNITION_MISSILE4)");
        evaluate("create actor MY_AIRPLANE1  from ACTOR_AIRPLANE1  at 49*39'30#/117*25'33#/0 with course 300 speed 100");
    }
    private void testCreateAirplane2()
    {
        evaluate("define munition bomb MUNITION_BOMB1");
        evaluate("define airplane ACTOR_AIRPLANE1 with munition (MUNITION_BOMB1)");
        evaluate("create actor MY_AIRPLANE1 from ACTOR_AIRPLANE1 at 49*39'30#/117*25'33#/1000 with course 300 speed 100");
        // Load names the munition definition, while deploy on the next line uses the dotted form
        // actor.munition, here MY_AIRPLANE1.MUNITION_BOMB1.
        evaluate("set MY_AIRPLANE1 load munition MUNITION_BOMB1");
        evaluate("set MY_AIRPLANE1 deploy munition MY_AIRPLANE1.MUNITION_BOMB1");
    }

    /**
     * Sets up the smallest chain for a depth charge: fuze, then munition, then airplane, then an
     * actor at altitude 1000, then load and deploy.
     */
    private void testCreateAirplane3()
    {
        evaluate("define sensor acoustic FUZE_ACOUSTIC1 with sensitivity 15.5");
        evaluate("define munition depth_charge MUNITION_DEPTHCHARGE1 with fuze FUZE_ACOUSTIC1");
        evaluate("define airplane ACTOR_AIRPLANE1 with munition (MUNITION_DEPTHCHARGE1)");
        evaluate("create actor MY_AIRPLANE1 from ACTOR_AIRPLANE1 at 49*39'30#/117*25'33#/1000 with course 300 speed 100");
        evaluate("set MY_AIRPLANE1 load munition MUNITION_DEPTHCHARGE1");
        evaluate("set MY_AIRPLANE1 deploy munition MY_AIRPLANE1.MUNITION_DEPTHCHARGE1");
    }

    /**
     * Like testCreateAirplane3, but for a torpedo, which needs both a sensor and a fuze defined
     * before the munition command.
     */
    private void testCreateAirplane4()
    {
        evaluate("define sensor acoustic SENSOR_ACOUSTIC1 with sensitivity 3.5");
        evaluate("define sensor acoustic FUZE_ACOUSTIC1 with sensitivity 15.5");
        evaluate("define munition torpedo MUNITION_TORPEDO1 with sensor SENSOR_ACOUSTIC1 fuze FUZE_ACOUSTIC1 arming time 1.1");
        evaluate("define airplane ACTOR_AIRPLANE1 with munition (MUNITION_TORPEDO1)");
        evaluate("create actor MY_AIRPLANE1 from ACTOR_AIRPLANE1 at 49*39'30#/117*25'33#/1000 with course 300 speed 100");
        evaluate("set MY_AIRPLANE1 load munition MUNITION_TORPEDO1");
        evaluate("set MY_AIRPLANE1 deploy munition MY_AIRPLANE1.MUNITION_TORPEDO1");
    }

    private void testManeuverCommands()
    {
        // The escaped quotes put literal double quotes around each step of the maneuver, and $1
        // appears in both steps where an actor name goes, as with the "with (myship1)" argument
        // used in testActorCommands.
        evaluate( "define maneuver maneuver1 as (\"set $1 depth 0\" \"set $1 speed 0\")" );

        evaluate( "undefine maneuver maneuver1" );
    }

    private void testMiscCommands()
    {
        // The escaped quotes wrap the file name, which contains a space.
        evaluate( "load \"my file\"" );

        evaluate( "pause" );
        evaluate( "resume" );
        evaluate( "set update 0.1" );
        evaluate( "wait 5" );
    }

    private void testMunitionCommands()
    {
        evaluate( "define munition bomb bomb1" );
        evaluate( "define munition shell shell1" );
        // The fuze and sensor names here, fuze1 and sensor1, are not defined anywhere in this
        // method, unlike the chains in the testCreateAirplane methods.
        evaluate( "define munition depth_charge depth_charge1 with fuze fuze1" );
        evaluate( "define munition torpedo torpedo1 with sensor sensor1 fuze fuze1 arming time 3.5" );
        evaluate( "define munition missile missile1 with sensor sensor1 fuze fuze1 arming distance 1" );

        evaluate( "undefine munition bomb1" );
    }

    private void testSensorCommands()
    {
        // Sets up one sensor of each kind with its own options: field of view and power for radar,
        // field of view for thermal, power for active sonar, and a trigger value for the depth,
        // distance and time kinds.
        evaluate( "define sensor radar radar1 with field of view 30 power 20 sensitivity 10.5" );
        evaluate( "define sensor thermal thermal1 with field of view 30 sensitivity 10.5" );
        evaluate( "define sensor acoustic acoustic1 with sensitivity 15.5" );
        evaluate( "define sensor sonar active sonarA1 with power 30 sensitivity 15" );
        evaluate( "define sensor sonar passive sonar11 with sensitivity 14" );
        evaluate( "define sensor depth depth1 with trigger depth -200" );
        evaluate( "define sensor distance distance1 with trigger distance 20" );
        evaluate( "define sensor time time1 with trigger time 2.1" );

        evaluate( "undefine sensor time1" );
    }

    /**
     * Opens the same three windows as testBuild1, then locks the top window on a1 and unlocks it
     * again.
     */
    private void testViewCommands()
    {
        evaluate("create window wTop top view with 200 (49*39'32# 0*10'0# 0*0'30#) (117*25'30# 0*10'0# 0*0'30#)");
        evaluate("create window wFront front view with 200 (117*25'30# 0*10'0# 0*0'30#) (0 10000 500 250)");
        evaluate("create window wSide side view with 200 (49*39'32# 0*10'0# 0*0'30#) (0 10000 500 250)");

        evaluate("lock window wTop on a1");
        evaluate("unlock window wTop");
    }

}

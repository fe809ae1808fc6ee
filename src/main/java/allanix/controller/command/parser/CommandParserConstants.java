/*
 * Assigns a fixed int to each token kind the command parser works with, and tokenImage gives the
 * printable form of each kind at the index equal to that kind. For example, LOAD is 41 and
 * tokenImage[41] is "load" in quotes. Kinds 17 to 72 are lowercase keywords, 73 to 79 are
 * '@'-prefixed meta keywords, and 80 to 86 are pattern tokens shown in angle brackets.
 */
package allanix.controller.command.parser;

public interface CommandParserConstants {

  /**
   * Kind 0 marks end of input and is the first entry of tokenImage.
   */
  int EOF = 0;

  /**
   * Kinds 1 to 6 have no named constant; per tokenImage they are an unnamed kind and the
   * whitespace characters space, form feed, newline, carriage return and tab.
   */
  int COLON = 7;
  int DOT = 8;
  int HASH = 9;
  int QUOTE = 11;
  int RPAREN = 12;
  int SEMICOLON = 13;
  int SLASH = 14;
  int STAR = 15;
  int TICK = 16;

  /**
   * Declared out of numeric order; its value 10 still matches the "(" entry in tokenImage, so any
   * renumbering must keep the two in step.
   */
  int LPAREN = 10;

  /**
   * Each keyword value equals its position in tokenImage, where the entry is the quoted lowercase
   * word.
   */
  int ACOUSTIC = 17;
  int ACTIVE = 18;
  int ACTOR = 19;
  int AIRPLANE = 20;
  int ALTITUDE = 21;
  int ARMING = 22;
  int AS = 23;
  int AT = 24;
  int AZIMUTH = 25;
  int BOMB = 26;
  int COURSE = 27;
  int CREATE = 28;
  int DEFINE = 29;
  int DELETE = 30;
  int DEPLOY = 31;
  int DEPTH = 32;
  int DEPTH_CHARGE = 33;
  int DISTANCE = 34;
  int ELEVATION = 35;
  int EXECUTE = 36;
  int FIELD = 37;
  int FROM = 38;
  int FRONT = 39;
  int FUZE = 40;
  int LOAD = 41;
  int LOCK = 42;
  int MANEUVER = 43;
  int MISSILE = 44;
  int MUNITION = 45;
  int MUNITIONS = 46;
  int OF = 47;
  int ON = 48;
  int PASSIVE = 49;
  int POWER = 50;
  int RADAR = 51;
  int SET = 52;
  int SENSITIVITY = 53;
  int SENSOR = 54;
  int SHELL = 55;
  int SHIP = 56;
  int SIDE = 57;
  int SONAR = 58;
  int SPEED = 59;
  int STATE = 60;
  int SUBMARINE = 61;
  int THERMAL = 62;
  int TORPEDO = 63;
  int TIME = 64;
  int TOP = 65;
  int TRIGGER = 66;
  int UNDEFINE = 67;
  int UNLOCK = 68;
  int UPDATE = 69;
  int VIEW = 70;
  int WINDOW = 71;
  int WITH = 72;

  /**
   * Meta keywords appear in tokenImage with an '@' prefix.
   */
  int META_EXIT = 73;
  int META_FORCE = 74;
  int META_LOAD = 75;
  int META_PAUSE = 76;
  int META_RESUME = 77;
  int META_SET = 78;
  int META_WAIT = 79;

  /**
   * These kinds and the ones below appear in tokenImage as angle-bracket names, not as literal
   * text.
   */
  int DIGIT = 80;
  int LETTER = 81;

  int NUMBER = 82;
  int INTEGER = 83;
  int REAL = 84;

  int IDENTIFIER = 85;
  int STRING = 86;

  /**
   * Equal to EOF, so comparing a token kind against DEFAULT cannot tell it apart from end of
   * input.
   */
  int DEFAULT = 0;

  /**
   * Must list exactly one entry per kind from 0 to 86 in kind order, because lookups index it
   * directly by kind.
   */
  String[] tokenImage = {
      "<EOF>",
      "<token of kind 1>",
      "\" \"",
      "\"\\f\"",
      "\"\\n\"",
      "\"\\r\"",
      "\"\\t\"",
      "\":\"",
      "\".\"",
      "\"#\"",
      "\"(\"",
      "\"\\\"\"",
      "\")\"",
      "\";\"",
      "\"/\"",
      "\"*\"",
      "\"\\'\"",
      "\"acoustic\"",
      "\"active\"",
      "\"actor\"",
      "\"airplane\"",
      "\"altitude\"",
      "\"arming\"",
      "\"as\"",
      "\"at\"",
      "\"azimuth\"",
      "\"bomb\"",
      "\"course\"",
      "\"create\"",
      "\"define\"",
      "\"delete\"",
      "\"deploy\"",
      "\"depth\"",
      "\"depth_charge\"",
      "\"distance\"",
      "\"elevation\"",
      "\"execute\"",
      "\"field\"",
      "\"from\"",
      "\"front\"",
      "\"fuze\"",
      "\"load\"",
      "\"lock\"",
      "\"maneuver\"",
      "\"missile\"",
      "\"munition\"",
      "\"munitions\"",
      "\"of\"",
      "\"on\"",
      "\"passive\"",
      "\"power\"",
      "\"radar\"",
      "\"set\"",
      "\"sensitivity\"",
      "\"sensor\"",
      "\"shell\"",
      "\"ship\"",
      "\"side\"",
      "\"sonar\"",
      "\"speed\"",
      "\"state\"",
      "\"submarine\"",
      "\"thermal\"",
      "\"torpedo\"",
      "\"time\"",
      "\"top\"",
      "\"trigger\"",
      "\"undefine\"",
      "\"unlock\"",
      "\"update\"",
      "\"view\"",
      "\"window\"",
      "\"with\"",
      "\"@exit\"",
      "\"@force\"",
      "\"@load\"",
      "\"@pause\"",
      "\"@resume\"",
      "\"@set\"",
      "\"@wait\"",
      "<DIGIT>",
      "<LETTER>",
      "<NUMBER>",
      "<INTEGER>",
      "<REAL>",
      "<IDENTIFIER>",
      "<STRING>",
  };

}

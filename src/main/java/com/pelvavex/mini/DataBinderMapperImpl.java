package com.pelvavex.mini;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the data binding DataBinderMapper and declares a block of int constants numbered 1 to
 * 284, with no gap and no repeat, plus one SparseIntArray. Code that switches on these constants
 * or uses them as keys depends on every value being distinct, so a new constant should take the
 * next free number (285) rather than reuse one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbering starts at 1, not 0. With SparseIntArray, get(key) returns 0 for a missing key,
   * so keeping 0 out of the sequence means a stored constant never looks the same as "not found".
   */
  public static final int LAYOUT_ID = 1;

  /**
   * This name breaks the upper-case pattern of the others, but it belongs to the same sequence and
   * must stay 2. Renaming it changes every reference, while changing its value can clash with
   * another constant.
   */
  public static final int StatusBarConfig = 2;

  public static final int CONFIG_BR = 3;

  public static final int BINDING_VERSION = 4;

  public static final int DIALOG_BR = 5;

  public static final int ENTITY_BR = 6;

  /**
   * From here to the end, each ID_n equals n, so the name alone gives the value. For example,
   * ID_100 is 100 and ID_284 is 284. If a value is changed without renaming, or a number is
   * skipped, that match breaks, and so does the fit between the largest constant and the 284
   * capacity below.
   */
  public static final int ID_7 = 7;

  public static final int ID_8 = 8;

  public static final int ITEM_BR = 9;

  public static final int ID_10 = 10;

  public static final int ID_11 = 11;

  public static final int ID_12 = 12;

  public static final int ID_13 = 13;

  public static final int ID_14 = 14;

  public static final int ID_15 = 15;

  public static final int ID_16 = 16;

  public static final int ID_17 = 17;

  public static final int ID_18 = 18;

  public static final int ID_19 = 19;

  public static final int ID_20 = 20;

  public static final int ID_21 = 21;

  public static final int ID_22 = 22;

  public static final int ID_23 = 23;

  public static final int ID_24 = 24;

  public static final int ID_25 = 25;

  public static final int ID_26 = 26;

  public static final int ID_27 = 27;

  public static final int ID_28 = 28;

  public static final int ID_29 = 29;

  public static final int ID_30 = 30;

  public static final int ID_31 = 31;

  public static final int ID_32 = 32;

  public static final int ID_33 = 33;

  public static final int ID_34 = 34;

  public static final int ID_35 = 35;

  public static final int ID_36 = 36;

  public static final int ID_37 = 37;

  public static final int ID_38 = 38;

  public static final int ID_39 = 39;

  public static final int ID_40 = 40;

  public static final int ID_41 = 41;

  public static final int ID_42 = 42;

  public static final int ID_43 = 43;

  public static final int ID_44 = 44;

  public static final int ID_45 = 45;

  public static final int ID_46 = 46;

  public static final int ID_47 = 47;

  public static final int ID_48 = 48;

  public static final int ID_49 = 49;

  public static final int ID_50 = 50;

  public static final int ID_51 = 51;

  public static final int ID_52 = 52;

  public static final int ID_53 = 53;

  public static final int ID_54 = 54;

  public static final int ID_55 = 55;

  public static final int ID_56 = 56;

  public static final int ID_57 = 57;

  public static final int ID_58 = 58;

  public static final int ID_59 = 59;

  public static final int ID_60 = 60;

  public static final int ID_61 = 61;

  public static final int ID_62 = 62;

  public static final int ID_63 = 63;

  public static final int ID_64 = 64;

  public static final int ID_65 = 65;

  public static final int ID_66 = 66;

  public static final int ID_67 = 67;

  public static final int ID_68 = 68;

  public static final int ID_69 = 69;

  public static final int ID_70 = 70;

  public static final int ID_71 = 71;

  public static final int ID_72 = 72;

  public static final int ID_73 = 73;

  public static final int ID_74 = 74;

  public static final int ID_75 = 75;

  public static final int ID_76 = 76;

  public static final int ID_77 = 77;

  public static final int ID_78 = 78;

  public static final int ID_79 = 79;

  public static final int ID_80 = 80;

  public static final int ID_81 = 81;

  public static final int ID_82 = 82;

  public static final int ID_83 = 83;

  public static final int ID_84 = 84;

  public static final int ID_85 = 85;

  public static final int ID_86 = 86;

  public static final int ID_87 = 87;

  public static final int ID_88 = 88;

  public static final int ID_89 = 89;

  public static final int ID_90 = 90;

  public static final int ID_91 = 91;

  public static final int ID_92 = 92;

  public static final int ID_93 = 93;

  public static final int ID_94 = 94;

  public static final int ID_95 = 95;

  public static final int ID_96 = 96;

  public static final int ID_97 = 97;

  public static final int ID_98 = 98;

  public static final int ID_99 = 99;

  public static final int ID_100 = 100;

  public static final int ID_101 = 101;

  public static final int ID_102 = 102;

  public static final int ID_103 = 103;

  public static final int ID_104 = 104;

  public static final int ID_105 = 105;

  public static final int ID_106 = 106;

  public static final int ID_107 = 107;

  public static final int ID_108 = 108;

  public static final int ID_109 = 109;

  public static final int ID_110 = 110;

  public static final int ID_111 = 111;

  public static final int ID_112 = 112;

  public static final int ID_113 = 113;

  public static final int ID_114 = 114;

  public static final int ID_115 = 115;

  public static final int ID_116 = 116;

  public static final int ID_117 = 117;

  public static final int ID_118 = 118;

  public static final int ID_119 = 119;

  public static final int ID_120 = 120;

  public static final int ID_121 = 121;

  public static final int ID_122 = 122;

  public static final int ID_123 = 123;

  public static final int ID_124 = 124;

  public static final int ID_125 = 125;

  public static final int ID_126 = 126;

  public static final int ID_127 = 127;

  public static final int ID_128 = 128;

  public static final int ID_129 = 129;

  public static final int ID_130 = 130;

  public static final int ID_131 = 131;

  public static final int ID_132 = 132;

  public static final int ID_133 = 133;

  public static final int ID_134 = 134;

  public static final int ID_135 = 135;

  public static final int ID_136 = 136;

  public static final int ID_137 = 137;

  public static final int ID_138 = 138;

  public static final int ID_139 = 139;

  public static final int ID_140 = 140;

  public static final int ID_141 = 141;

  public static final int ID_142 = 142;

  public static final int ID_143 = 143;

  public static final int ID_144 = 144;

  public static final int ID_145 = 145;

  public static final int ID_146 = 146;

  public static final int ID_147 = 147;

  public static final int ID_148 = 148;

  public static final int ID_149 = 149;

  public static final int ID_150 = 150;

  public static final int ID_151 = 151;

  public static final int ID_152 = 152;

  public static final int ID_153 = 153;

  public static final int ID_154 = 154;

  public static final int ID_155 = 155;

  public static final int ID_156 = 156;

  public static final int ID_157 = 157;

  public static final int ID_158 = 158;

  public static final int ID_159 = 159;

  public static final int ID_160 = 160;

  public static final int ID_161 = 161;

  public static final int ID_162 = 162;

  public static final int ID_163 = 163;

  public static final int ID_164 = 164;

  public static final int ID_165 = 165;

  public static final int ID_166 = 166;

  public static final int ID_167 = 167;

  public static final int ID_168 = 168;

  public static final int ID_169 = 169;

  public static final int ID_170 = 170;

  public static final int ID_171 = 171;

  public static final int ID_172 = 172;

  public static final int ID_173 = 173;

  public static final int ID_174 = 174;

  public static final int ID_175 = 175;

  public static final int ID_176 = 176;

  public static final int ID_177 = 177;

  public static final int ID_178 = 178;

  public static final int ID_179 = 179;

  public static final int ID_180 = 180;

  public static final int ID_181 = 181;

  public static final int ID_182 = 182;

  public static final int ID_183 = 183;

  public static final int ID_184 = 184;

  public static final int ID_185 = 185;

  public static final int ID_186 = 186;

  public static final int ID_187 = 187;

  public static final int ID_188 = 188;

  public static final int ID_189 = 189;

  public static final int ID_190 = 190;

  public static final int ID_191 = 191;

  public static final int ID_192 = 192;

  public static final int ID_193 = 193;

  public static final int ID_194 = 194;

  public static final int ID_195 = 195;

  public static final int ID_196 = 196;

  public static final int ID_197 = 197;

  public static final int ID_198 = 198;

  public static final int ID_199 = 199;

  public static final int ID_200 = 200;

  public static final int ID_201 = 201;

  public static final int ID_202 = 202;

  public static final int ID_203 = 203;

  public static final int ID_204 = 204;

  public static final int ID_205 = 205;

  public static final int ID_206 = 206;

  public static final int ID_207 = 207;

  public static final int ID_208 = 208;

  public static final int ID_209 = 209;

  public static final int ID_210 = 210;

  public static final int ID_211 = 211;

  public static final int ID_212 = 212;

  public static final int ID_213 = 213;

  public static final int ID_214 = 214;

  public static final int ID_215 = 215;

  public static final int ID_216 = 216;

  public static final int ID_217 = 217;

  public static final int ID_218 = 218;

  public static final int ID_219 = 219;

  public static final int ID_220 = 220;

  public static final int ID_221 = 221;

  public static final int ID_222 = 222;

  public static final int ID_223 = 223;

  public static final int ID_224 = 224;

  public static final int ID_225 = 225;

  public static final int ID_226 = 226;

  public static final int ID_227 = 227;

  public static final int ID_228 = 228;

  public static final int ID_229 = 229;

  public static final int ID_230 = 230;

  public static final int ID_231 = 231;

  public static final int ID_232 = 232;

  public static final int ID_233 = 233;

  public static final int ID_234 = 234;

  public static final int ID_235 = 235;

  public static final int ID_236 = 236;

  public static final int ID_237 = 237;

  public static final int ID_238 = 238;

  public static final int ID_239 = 239;

  public static final int ID_240 = 240;

  public static final int ID_241 = 241;

  public static final int ID_242 = 242;

  public static final int ID_243 = 243;

  public static final int ID_244 = 244;

  public static final int ID_245 = 245;

  public static final int ID_246 = 246;

  public static final int ID_247 = 247;

  public static final int ID_248 = 248;

  public static final int ID_249 = 249;

  public static final int ID_250 = 250;

  public static final int ID_251 = 251;

  public static final int ID_252 = 252;

  public static final int ID_253 = 253;

  public static final int ID_254 = 254;

  public static final int ID_255 = 255;

  public static final int ID_256 = 256;

  public static final int ID_257 = 257;

  public static final int ID_258 = 258;

  public static final int ID_259 = 259;

  public static final int ID_260 = 260;

  public static final int ID_261 = 261;

  public static final int ID_262 = 262;

  public static final int ID_263 = 263;

  public static final int ID_264 = 264;

  public static final int ID_265 = 265;

  public static final int ID_266 = 266;

  public static final int ID_267 = 267;

  public static final int ID_268 = 268;

  public static final int ID_269 = 269;

  public static final int ID_270 = 270;

  public static final int ID_271 = 271;

  public static final int ID_272 = 272;

  public static final int ID_273 = 273;

  public static final int ID_274 = 274;

  public static final int ID_275 = 275;

  public static final int ID_276 = 276;

  public static final int ID_277 = 277;

  public static final int ID_278 = 278;

  public static final int ID_279 = 279;

  public static final int ID_280 = 280;

  public static final int ID_281 = 281;

  public static final int ID_282 = 282;

  public static final int ID_283 = 283;

  public static final int ID_284 = 284;

  /**
   * Holds int-to-int pairs and starts empty. The 284 only sets the initial capacity, and it
   * matches the count of constants above (1 through 284). A key that was never put reads back as 0
   * from get(key), so 0 can't tell "absent" apart from a stored 0.
   */
  public static final SparseIntArray LAYOUT_ID_INDEX = new SparseIntArray(284);
}

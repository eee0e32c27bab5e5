; Runtime for programs compiled by meltario: int arrays, printing, strings.
%intarray.body = type { i32, [0 x i32] }
%intarray = type %intarray.body*

@.EMPTYSTR = internal constant [1 x i8] c"\00"
@.fmtIntLn = internal constant [4 x i8] c"%d\0A\00"
@.fmtInt = internal constant [3 x i8] c"%d\00"
@.strTrue = internal constant [5 x i8] c"true\00"
@.strFalse = internal constant [6 x i8] c"false\00"

declare i8* @malloc(i32)
declare i32 @printf(i8*, ...)
declare i32 @puts(i8*)
declare i32 @sprintf(i8*, i8*, ...)
declare i32 @strlen(i8*)
declare i8* @strcpy(i8*, i8*)
declare i8* @strcat(i8*, i8*)
declare void @llvm.memset.p0i8.i32(i8*, i8, i32, i1)

define void @printlnInt(i32 %i) {
entry:
  %f = getelementptr [4 x i8], [4 x i8]* @.fmtIntLn, i32 0, i32 0
  %r = call i32 (i8*, ...) @printf(i8* %f, i32 %i)
  ret void
}

define void @printlnStr(i8* %s) {
entry:
  %r = call i32 @puts(i8* %s)
  ret void
}

; Booleans print as "true" and "false", as on the JVM.
define void @printlnBool(i1 %b) {
entry:
  %t = getelementptr [5 x i8], [5 x i8]* @.strTrue, i32 0, i32 0
  %f = getelementptr [6 x i8], [6 x i8]* @.strFalse, i32 0, i32 0
  %s = select i1 %b, i8* %t, i8* %f
  %r = call i32 @puts(i8* %s)
  ret void
}

; 12 bytes hold any i32 in decimal with its sign and the NUL.
define i8* @intToString(i32 %i) {
entry:
  %buf = call i8* @malloc(i32 12)
  %f = getelementptr [3 x i8], [3 x i8]* @.fmtInt, i32 0, i32 0
  %r = call i32 (i8*, i8*, ...) @sprintf(i8* %buf, i8* %f, i32 %i)
  ret i8* %buf
}

define i8* @stringConcat(i8* %a, i8* %b) {
entry:
  %la = call i32 @strlen(i8* %a)
  %lb = call i32 @strlen(i8* %b)
  %l = add i32 %la, %lb
  %n = add i32 %l, 1
  %buf = call i8* @malloc(i32 %n)
  %r1 = call i8* @strcpy(i8* %buf, i8* %a)
  %r2 = call i8* @strcat(i8* %buf, i8* %b)
  ret i8* %buf
}

; Strings are equal when they are the same string, as on the JVM back end.
define i1 @stringCompare(i8* %a, i8* %b) {
entry:
  %r = icmp eq i8* %a, %b
  ret i1 %r
}

; Arrays are equal when they are the same array.
define i1 @intArrayCompare(%intarray %a, %intarray %b) {
entry:
  %r = icmp eq %intarray %a, %b
  ret i1 %r
}


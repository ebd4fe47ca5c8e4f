<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
<title>Chinese Course Portal / 中文课程平台</title></head>
<body style="font-family: sans-serif; margin: 16px; line-height: 1.5">
<h2>Chinese Course Portal / 中文课程平台</h2>
<p>Learn Chinese online: language and culture courses, live lessons with teachers, exams and word cards.</p>
<p><a href="/js/apk/Portal_Chinese.apk">Download the Android app / 下载安卓应用</a></p>
</body></html>

<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
<title>User Service Agreement / 用户服务协议</title></head>
<body style="font-family: sans-serif; margin: 16px; line-height: 1.5">
<h2>User Service Agreement / 用户服务协议</h2>
<p>By creating an account you agree to use the portal's courses for your own study, to keep your password to yourself and to give true passport names when you book lessons or buy courses.</p>
<p>Courses bought are linked to your account and may not be passed on. Live lessons booked can be cancelled up to 30 minutes before they begin.</p>
<p>We may change these terms; the version shown here is the one in force.</p>
</body></html>

<!DOCTYPE html>
<html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">
<title>Privacy Policy / 隐私政策</title></head>
<body style="font-family: sans-serif; margin: 16px; line-height: 1.5">
<h2>Privacy Policy / 隐私政策</h2>
<p>We keep the data you give us (e-mail, passport names, phone, nationality and the profile details you fill in) to run your account, your orders and your lessons.</p>
<p>Your e-mail is used to send verification codes and notices. We do not sell your data. You may ask us to correct or delete it at any time.</p>
</body></html>
